/*
 * Checks one SupportedBy link against GSNConnectionRules.canBeSupportedBy and, on failure, adds an
 * ERROR diagnostic naming both end kinds, with the link as its only data element. It also provides
 * the kind naming that InContextOfValidator shares.
 */
package app.gsn.emf;

import java.util.Map;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNConnectionRules;
import net.dalvavo.gsn.model.GSNPlugin;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * Checks the source and target kinds of a SupportedBy against {@link GSNConnectionRules}.
 */
public class SupportedByValidator {

	/**
	 * The diagnostic code of a SupportedBy whose ends break the rule.
	 */
	public static final int SOURCE_AND_TARGET_KIND = GSNValidator.SUPPORTED_BY__VALIDATE_SOURCE_AND_TARGET_KIND;

	/**
	 * A valid link returns true and adds nothing; a null chain suppresses the report, but the
	 * result is still false.
	 */
	public static boolean validateSupportedBy(SupportedBy supportedBy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		ArgumentAsset source = supportedBy.getSource();
		ArgumentAsset target = supportedBy.getTarget();
		if (GSNConnectionRules.canBeSupportedBy(source, target)) {
			return true;
		}
		if (diagnostics != null) {
			diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, GSNValidator.DIAGNOSTIC_SOURCE, SOURCE_AND_TARGET_KIND,
					GSNPlugin.INSTANCE.getString("_UI_SupportedBySourceAndTargetKind_diagnostic",
							new Object[] { kindOf(source), kindOf(target) }),
					new Object[] { supportedBy }));
		}
		return false;
	}

	/**
	 * The kind of a relationship end as the messages name it.
	 */
	static String kindOf(ArgumentAsset asset) {
		// A missing end is named by the _UI_MissingElement string and any other end by its EClass
		// name, so a null source still produces a readable message.
		return asset == null ? GSNPlugin.INSTANCE.getString("_UI_MissingElement") : asset.eClass().getName();
	}
}
