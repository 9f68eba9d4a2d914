/*
 * Label whose text is linked to a list of argument assets.
 */
package net.dalvavo.gsn.notation;

import net.dalvavo.gsn.model.ArgumentAsset;

import org.eclipse.emf.common.util.EList;

public interface GSNIdentifierLabel extends GSNLabel {
	EList<ArgumentAsset> getArgumentAssets();
}
