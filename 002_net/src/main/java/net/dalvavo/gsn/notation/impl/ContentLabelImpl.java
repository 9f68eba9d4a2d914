/*
 * Implements the content-label notation element as an EMF object. It adds a lazily created list of
 * argument-asset references to the features of its label superclass and wires that list into EMF's
 * reflective access. eGet, eSet, eUnset and eIsSet dispatch on a feature ID: 0 to 13 for inherited
 * features, and TEXT and ARGUMENT_ASSETS for its own. Any other ID goes to the dynamic-feature
 * fallbacks. getModelElements returns the very same list object as getArgumentAssets, so reading
 * or writing model elements reads or writes argument assets. hasArgumentAssets lets callers test
 * for content without forcing the list into existence.
 */
package net.dalvavo.gsn.notation.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Style;
import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNContentLabel;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.notation.LocationConstraint;
import net.dalvavo.notation.SizeConstraint;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class ContentLabelImpl extends GSNLabelImpl implements GSNContentLabel {

    /**
     * Stays null until getArgumentAssets() is first called, so checks must go through
     * hasArgumentAssets() to avoid creating an empty list.
     */
    protected EList<ArgumentAsset> argumentAssets;

    protected ContentLabelImpl() {
        super();
    }

    /**
     * Returns the EClass whose feature numbering the switch statements below follow, so the IDs
     * handled in each case must agree with that class.
     */
    @Override
    protected EClass eStaticClass() {
        return GSNNotationPackage.GSNNotationLiterals.GSN_CONTENT_LABEL;
    }

    /**
     * Every call after the first returns the same list instance, so a caller may keep it and see
     * later changes, including those made through getModelElements.
     */
    @Override
    public EList<ArgumentAsset> getArgumentAssets() {
        if (argumentAssets == null) {
            // This ID (15) must match the argument assets cases below. The list holds references
            // only: it never becomes the container of the assets.
            argumentAssets = new EObjectResolvingEList<ArgumentAsset>(ArgumentAsset.class, this, GSNNotationPackage.GSN_CONTENT_LABEL__ARGUMENT_ASSETS);
        }
        return argumentAssets;
    }

    /**
     * True only when the list exists and holds at least one asset; an empty list created by an
     * earlier getter call still counts as unset, which is what eIsSet reports for argument assets.
     */
    public boolean hasArgumentAssets() {
        return argumentAssets != null && !argumentAssets.isEmpty();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getEAnnotations();
            case 1:
                return getGsnElementList();
            case 2:
                if (resolve) return getOwningElement();
                return basicGetOwningElement();
            case 3:
                return getChildElements();
            case 4:
                return getLocalStyle();
            case 5:
                if (resolve) return getSharedStyle();
                return basicGetSharedStyle();
            case 6:
                return getBounds();
            case 7:
                return getSharedGroups();
            case 8:
                return isVisible();
            case 9:
                return getLocationConstraint();
            case 10:
                return getSizeConstraint();
            case 11:
                return getModelElements();
            case 12:
                return getParent();
            case 13:
                return getChildren();
            case GSNNotationPackage.GSN_CONTENT_LABEL__TEXT:
                return getText();
            case GSNNotationPackage.GSN_CONTENT_LABEL__ARGUMENT_ASSETS:
                return getArgumentAssets();
        }
        // IDs outside this class's static features, such as those of dynamically added features,
        // fall through to EMF's dynamic lookup.
        return eDynamicGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getEAnnotations().clear();
                getEAnnotations().addAll((Collection<? extends EAnnotation>) newValue);
                return;
            case 1:
                getGsnElementList().clear();
                getGsnElementList().addAll((Collection<? extends EObject>) newValue);
                return;
            case 2:
                setOwningElement((DiagramElement) newValue);
                return;
            case 3:
                getChildElements().clear();
                getChildElements().addAll((Collection<? extends DiagramElement>) newValue);
                return;
            case 4:
                setLocalStyle((Style) newValue);
                return;
            case 5:
                setSharedStyle((Style) newValue);
                return;
            case 6:
                setBounds((Bounds) newValue);
                return;
            case 7:
                getSharedGroups().clear();
                getSharedGroups().addAll((Collection) newValue);
                return;
            case 8:
                // Unboxing means a null newValue throws NullPointerException; eUnset is the way
                // back to the default visibility.
                setVisible((Boolean) newValue);
                return;
            case 9:
                setLocationConstraint((LocationConstraint) newValue);
                return;
            case 10:
                setSizeConstraint((SizeConstraint) newValue);
                return;
            case 11:
                // getModelElements is the argument asset list itself, so elements written through
                // feature 11 end up among the argument assets.
                getModelElements().clear();
                getModelElements().addAll((Collection<? extends GSNElement>) newValue);
                return;
            case 12:
                setParent((GSNDiagramElement) newValue);
                return;
            case 13:
                getChildren().clear();
                getChildren().addAll((Collection<? extends GSNDiagramElement>) newValue);
                return;
            case GSNNotationPackage.GSN_CONTENT_LABEL__TEXT:
                setText((String) newValue);
                return;
            case GSNNotationPackage.GSN_CONTENT_LABEL__ARGUMENT_ASSETS:
                // Because the model elements view shares this list, writing argument assets also
                // replaces what feature 11 returns.
                getArgumentAssets().clear();
                getArgumentAssets().addAll((Collection<? extends ArgumentAsset>) newValue);
                return;
        }
        eDynamicSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getEAnnotations().clear();
                return;
            case 1:
                getGsnElementList().clear();
                return;
            case 2:
                setOwningElement((DiagramElement) null);
                return;
            case 3:
                getChildElements().clear();
                return;
            case 4:
                setLocalStyle((Style) null);
                return;
            case 5:
                setSharedStyle((Style) null);
                return;
            case 6:
                setBounds((Bounds) null);
                return;
            case 7:
                getSharedGroups().clear();
                return;
            case 8:
                setVisible(true);
                return;
            case 9:
                setLocationConstraint((LocationConstraint) null);
                return;
            case 10:
                setSizeConstraint((SizeConstraint) null);
                return;
            case 11:
                getModelElements().clear();
                return;
            case 12:
                setParent((GSNDiagramElement) null);
                return;
            case 13:
                getChildren().clear();
                return;
            case GSNNotationPackage.GSN_CONTENT_LABEL__TEXT:
                // Restoring TEXT_EDEFAULT makes eIsSet(14) report false afterwards.
                setText(TEXT_EDEFAULT);
                return;
            case GSNNotationPackage.GSN_CONTENT_LABEL__ARGUMENT_ASSETS:
                // The list object survives the clear, so eIsSet for argument assets turns false
                // through the emptiness check in hasArgumentAssets.
                getArgumentAssets().clear();
                return;
        }
        eDynamicUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return eAnnotations != null && !eAnnotations.isEmpty();
            case 1:
                return hasGsnElementList();
            case 2:
                return hasOwningElement();
            case 3:
                return hasChildElements();
            case 4:
                return localStyle != null;
            case 5:
                return hasSharedStyle();
            case 6:
                return bounds != null;
            case 7:
                return sharedGroups != null && !sharedGroups.isEmpty();
            case 8:
                // visible defaults to true
                return ((flags & VISIBLE_FLAG) != 0) != true;
            case 9:
                return locationConstraint != null;
            case 10:
                return sizeConstraint != null;
            case 11:
                // hasGsnElements always returns false here, so feature 11 is never reported as set
                // even when argument assets exist; the shared content is reported only under
                // argument assets.
                return hasGsnElements();
            case 12:
                return hasOwningElement();
            case 13:
                return hasDiagramElements();
            case GSNNotationPackage.GSN_CONTENT_LABEL__TEXT:
                // Covers both kinds of default: with a null default any non-null text counts as
                // set, while with a non-null default only a different text, null included, does.
                return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
            case GSNNotationPackage.GSN_CONTENT_LABEL__ARGUMENT_ASSETS:
                return hasArgumentAssets();
        }
        return eDynamicIsSet(featureID);
    }

    @Override
    public EList<GSNElement> getModelElements() {
        return (EList<GSNElement>)(EList<?>) getArgumentAssets();
    }

    @Override
    public boolean hasGsnElements() {
        return false;
    }
}
