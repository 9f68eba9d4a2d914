/*
 * Keeps a label's model-element references as a list of ArgumentAsset objects, on top of the text
 * and shape features inherited from GSNLabelImpl and GSNShapeImpl. getArgumentAssets creates the
 * list on first use, and getModelElements returns that same list. The inherited getGsnElementList
 * calls getModelElements, so it ends up on this list as well. As a result, feature 1, feature 11
 * and the argument asset feature all read and write one list. The reflective eGet, eSet, eUnset
 * and eIsSet switches map feature IDs to these accessors, and IDs they do not match go to EMF's
 * dynamic handlers.
 */
package net.dalvavo.gsn.notation.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Style;
import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNIdentifierLabel;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.notation.LocationConstraint;
import net.dalvavo.notation.SizeConstraint;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Identifier Label</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNIdentifierLabelImpl#getArgumentAssets <em>Argument Assets</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNIdentifierLabelImpl#getModelElements <em>Model Elements</em>}</li>
 * </ul>
 */
public class GSNIdentifierLabelImpl extends GSNLabelImpl implements GSNIdentifierLabel {
    /**
     * The cached value of the '{@link #getArgumentAssets() <em>Argument Assets</em>}' reference list.
     * @see #getArgumentAssets()
     */
    protected EList<ArgumentAsset> argumentAssets;

    /**
     * Protected, so instances come only from subclasses or code in this package. The argument
     * asset list is not built here but on the first call to getArgumentAssets.
     */
    protected GSNIdentifierLabelImpl() {
        super();
    }

    /**
     * Gives EMF's reflective code the identifier label metaclass, replacing the label metaclass
     * that GSNLabelImpl returns.
     */
    @Override
    protected EClass eStaticClass() {
        return GSNNotationPackage.GSNNotationLiterals.GSN_IDENTIFIER_LABEL;
    }

    @Override
    public EList<ArgumentAsset> getArgumentAssets() {
        // The list is created on first access and then cached, so hasArgumentAssets can report
        // empty without creating it. It resolves proxies on read and does not own its elements. It
        // reports every change under GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS, including changes made
        // through getModelElements or getGsnElementList.
        if (argumentAssets == null) {
            argumentAssets = new EObjectResolvingEList<ArgumentAsset>(ArgumentAsset.class, this,
                    GSNNotationPackage.GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS);
        }
        return argumentAssets;
    }

    /**
     * Returns false both when the list was never created and when it exists but is empty; eIsSet
     * uses this result for the argument asset feature.
     */
    public boolean hasArgumentAssets() {
        return argumentAssets != null && !argumentAssets.isEmpty();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // From 11 on, the numbering here runs one lower than in GSNGraphicalShapeImpl. Feature 11 is model
        // elements, 12 is parent, 13 is children, 14 is text and 15 is argument assets.
        switch (featureID) {
            case 0:
                return getEAnnotations();
            case 1:
                return getGsnElementList();
            case 2:
                // In this hierarchy getOwningElement and basicGetOwningElement both return
                // getParent, so the resolve flag makes no difference for feature 2.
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
                // Returns the argument asset list, because getModelElements is overridden below.
                // Case 1 reaches the same list through getGsnElementList.
                return getModelElements();
            case 12:
                return getParent();
            case 13:
                return getChildren();
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__TEXT:
                return getText();
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS:
                return getArgumentAssets();
        }
        // IDs not matched above are passed to EMF's dynamic feature handling rather than rejected
        // here.
        return eDynamicGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getEAnnotations().clear();
                // A list feature is replaced by clearing it and then adding all of newValue, which
                // must be a Collection for the cast to succeed.
                getEAnnotations().addAll((Collection<? extends EAnnotation>)newValue);
                return;
            case 1:
                getGsnElementList().clear();
                getGsnElementList().addAll((Collection<? extends EObject>)newValue);
                return;
            case 2:
                setOwningElement((DiagramElement)newValue);
                return;
            case 3:
                getChildElements().clear();
                getChildElements().addAll((Collection<? extends DiagramElement>)newValue);
                return;
            case 4:
                setLocalStyle((Style)newValue);
                return;
            case 5:
                setSharedStyle((Style)newValue);
                return;
            case 6:
                setBounds((Bounds)newValue);
                return;
            case 7:
                getSharedGroups().clear();
                getSharedGroups().addAll((Collection)newValue);
                return;
            case 8:
                setVisible((Boolean)newValue);
                return;
            case 9:
                setLocationConstraint((LocationConstraint)newValue);
                return;
            case 10:
                setSizeConstraint((SizeConstraint)newValue);
                return;
            case 11:
                getModelElements().clear();
                // Clearing and refilling the model elements edits the argument asset list. After
                // eSet(11, c), getArgumentAssets returns the elements of c, and the change
                // notifies under the argument asset feature ID.
                getModelElements().addAll((Collection<? extends GSNElement>)newValue);
                return;
            case 12:
                setParent((GSNDiagramElement)newValue);
                return;
            case 13:
                getChildren().clear();
                getChildren().addAll((Collection<? extends GSNDiagramElement>)newValue);
                return;
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__TEXT:
                setText((String)newValue);
                return;
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS:
                getArgumentAssets().clear();
                getArgumentAssets().addAll((Collection<? extends ArgumentAsset>)newValue);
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
                setOwningElement((DiagramElement)null);
                return;
            case 3:
                getChildElements().clear();
                return;
            case 4:
                setLocalStyle((Style)null);
                return;
            case 5:
                setSharedStyle((Style)null);
                return;
            case 6:
                setBounds((Bounds)null);
                return;
            case 7:
                getSharedGroups().clear();
                return;
            case 8:
                // Visibility has no empty state. Unsetting it sets it to true instead of clearing
                // a stored value.
                setVisible(true);
                return;
            case 9:
                setLocationConstraint((LocationConstraint)null);
                return;
            case 10:
                setSizeConstraint((SizeConstraint)null);
                return;
            case 11:
                // Clears the one shared list, so this also empties what feature 1 and the argument
                // asset feature return.
                getModelElements().clear();
                return;
            case 12:
                setParent((GSNDiagramElement)null);
                return;
            case 13:
                getChildren().clear();
                return;
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__TEXT:
                setText(TEXT_EDEFAULT);
                return;
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS:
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
                return hasOwnedNotes();
            case 2:
                return hasOwnedAnnotations();
            case 3:
                return hasOwnedLabels();
            case 4:
                return localStyle != null;
            case 5:
                return hasSharedStyle();
            case 6:
                return bounds != null;
            case 7:
                return sharedGroups != null && !sharedGroups.isEmpty();
            case 8:
                // visibility lives in bit 0 of flags and defaults to true
                return ((flags & VISIBLE_FLAG) != 0) ^ true;
            case 9:
                return locationConstraint != null;
            case 10:
                return sizeConstraint != null;
            case 11:
                // hasGsnElements is overridden to return false, so feature 11 always reports unset
                // here, even when the shared list has entries. That content is reported only under
                // the argument asset feature.
                return hasGsnElements();
            case 12:
                return hasOwningElement();
            case 13:
                return hasDiagramElements();
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__TEXT:
                // TEXT_EDEFAULT is null, so this reduces to text != null.
                return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
            case GSNNotationPackage.GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS:
                return hasArgumentAssets();
        }
        return eDynamicIsSet(featureID);
    }

    /**
     * Returns the argument asset list itself, cast through a wildcard list type, instead of the
     * inherited gsnElements list, which this class does not create. Elements added through this
     * view go into a list declared for ArgumentAsset and notify under the argument asset feature
     * ID.
     */
    @Override
    public EList<GSNElement> getModelElements() {
        return (EList<GSNElement>)(EList<?>) getArgumentAssets();
    }

    /**
     * Fixed at false because this class does not use the inherited gsnElements list. Whether the
     * shared list has entries is answered by hasArgumentAssets.
     */
    @Override
    public boolean hasGsnElements() {
        return false;
    }

} // GSNIdentifierLabelImpl
