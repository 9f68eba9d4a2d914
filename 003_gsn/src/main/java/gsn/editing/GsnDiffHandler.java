/*
 * Narrows the inherited change factory so it takes a difference only when the difference's
 * structural feature is declared by a class of the GSN model package, and only if the inherited
 * check also accepts it.
 */
package gsn.editing;

import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.utils.MatchUtil;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Change factory that handles only differences on features of the GSN model package.
 */
public class GsnDiffHandler extends BaseChangeFactory {

	/**
	 * Initializes me.
	 */
	public GsnDiffHandler() {
		super();
	}

	//
	// Methods
	//

	@Override
	public boolean handles(Diff diff) {
		EStructuralFeature feature = MatchUtil.getStructuralFeature(diff);
		if (feature != null) {
			EClass eContainingClass = feature.getEContainingClass();
			if (eContainingClass != null) {
				EPackage pkg = eContainingClass.getEPackage();
				if (pkg instanceof GSNPackage) {
					return super.handles(diff);
				}
			}
		}

		// No feature, no containing class, or another package all reject.
		return false;
	}

}
