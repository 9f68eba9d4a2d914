/*
 * Label shape whose text is tied to a list of argument assets.
 */
package net.dalvavo.gsn.notation;

import net.dalvavo.gsn.model.ArgumentAsset;

import org.eclipse.emf.common.util.EList;

public interface GSNContentLabel extends GSNLabel {
	EList<ArgumentAsset> getArgumentAssets();
}
