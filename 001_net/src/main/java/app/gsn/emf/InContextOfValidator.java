/*
 * Checks one InContextOf link by asking GSNConnectionRules whether the source may be in the
 * context of the target. On failure it reports an ERROR diagnostic whose message names both end
 * kinds and whose data holds the link.
 */
package app.gsn.emf;

import java.util.Map;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNConnectionRules;
import net.dalvavo.gsn.model.GSNPlugin;
import net.dalvavo.gsn.model.InContextOf;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * Checks the source and target kinds of an InContextOf against {@link GSNConnectionRules}.
 */
public class InContextOfValidator {

	/**
	 * The diagnostic code of an InContextOf whose ends break the rule.
	 */
	public static final int SOURCE_AND_TARGET_KIND = GSNValidator.IN_CONTEXT_OF__VALIDATE_SOURCE_AND_TARGET_KIND;

	/**
	 * Returns false without reporting when diagnostics is null, so callers can ask for the verdict
	 * alone; the end kinds come from SupportedByValidator.kindOf, so a null end is named by the
	 * _UI_MissingElement string.
	 */
	public static boolean validateInContextOf(InContextOf inContextOf, DiagnosticChain diagnostics, Map<Object, Object> context) {
		ArgumentAsset source = inContextOf.getSource();
		ArgumentAsset target = inContextOf.getTarget();
		if (GSNConnectionRules.canBeInContextOf(source, target)) {
			return true;
		}
		if (diagnostics != null) {
			diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, GSNValidator.DIAGNOSTIC_SOURCE, SOURCE_AND_TARGET_KIND,
					GSNPlugin.INSTANCE.getString("_UI_InContextOfSourceAndTargetKind_diagnostic",
							new Object[] { SupportedByValidator.kindOf(source), SupportedByValidator.kindOf(target) }),
					new Object[] { inContextOf }));
		}
		return false;
	}
}
