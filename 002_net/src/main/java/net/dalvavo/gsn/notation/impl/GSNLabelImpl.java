/*
 * Adds a text string to the shape features inherited from GSNShapeImpl. The text is held in a
 * field that starts at the null default, is changed through setText (which notifies observers) and
 * is shown by toString. The reflective eGet, eSet, eUnset and eIsSet switches repeat the shape
 * cases 0 to 13 and add a text case, so a call by feature ID reaches the same accessors as a typed
 * call. Model elements, parent and children come from GSNShapeImpl's lists and container, unless a
 * subclass overrides their getters.
 */
package net.dalvavo.gsn.notation.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Style;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.notation.LocationConstraint;
import net.dalvavo.notation.SizeConstraint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Label</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNLabelImpl#getText <em>Text</em>}</li>
 * </ul>
 */
public class GSNLabelImpl extends GSNShapeImpl implements GSNLabel {
    /**
     * The default value of the '{@link #getText() <em>Text</em>}' attribute.
     * @see #getText()
     */
    protected static final String TEXT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
     * @see #getText()
     */
    protected String text = TEXT_EDEFAULT;

    /**
     * Protected, so labels are built only by subclasses or code in this package. The text starts
     * as TEXT_EDEFAULT, which is null.
     */
    protected GSNLabelImpl() {
        super();
    }

    /**
     * Gives EMF the label metaclass; GSNIdentifierLabelImpl overrides this with its own.
     */
    @Override
    protected EClass eStaticClass() {
        return GSNNotationPackage.GSNNotationLiterals.GSN_LABEL;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * The field is assigned first and then observers are notified with the old and new values, so
     * listeners see the updated text. There is no equality check: setting the same text again
     * still sends a SET notification whenever eNotificationRequired is true, and nothing is sent
     * when it is false.
     */
    @Override
    public void setText(String newText) {
        String oldText = text;
        text = newText;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, GSNNotationPackage.GSN_LABEL__TEXT, oldText, text));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Unlike GSNGraphicalShapeImpl, features 11 to 13 are model elements, parent and children, and 14
        // is text.
        switch (featureID) {
            case 0:
                return getEAnnotations();
            case 1:
                // getGsnElementList goes through getModelElements, so a subclass that overrides
                // getModelElements changes what features 1 and 11 both return.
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
            case GSNNotationPackage.GSN_LABEL__TEXT:
                return getText();
        }
        return eDynamicGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getEAnnotations().clear();
                // Each list case empties the list before adding newValue, so the list ends up
                // holding exactly the given elements. newValue must be a Collection for the cast
                // to succeed.
                getEAnnotations().addAll((Collection<? extends EAnnotation>)newValue);
                return;
            case 1:
                getGsnElementList().clear();
                getGsnElementList().addAll((Collection<? extends EObject>)newValue);
                return;
            case 2:
                // setOwningElement rejects any DiagramElement that is not a GSNDiagramElement with
                // IllegalArgumentException, then delegates to setParent.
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
                getModelElements().addAll((Collection<? extends GSNElement>)newValue);
                return;
            case 12:
                setParent((GSNDiagramElement)newValue);
                return;
            case 13:
                getChildren().clear();
                getChildren().addAll((Collection<? extends GSNDiagramElement>)newValue);
                return;
            case GSNNotationPackage.GSN_LABEL__TEXT:
                // newValue must be a String or null; anything else makes the cast throw
                // ClassCastException.
                setText((String)newValue);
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
                // Passing null goes through setParent and detaches the label from whatever
                // container holds it, not only from a parent held under feature 12.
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
                setVisible(true);
                return;
            case 9:
                setLocationConstraint((LocationConstraint)null);
                return;
            case 10:
                setSizeConstraint((SizeConstraint)null);
                return;
            case 11:
                getModelElements().clear();
                return;
            case 12:
                setParent((GSNDiagramElement)null);
                return;
            case 13:
                getChildren().clear();
                return;
            case GSNNotationPackage.GSN_LABEL__TEXT:
                // Afterwards text is null, and eIsSet reports the text feature as unset.
                setText(TEXT_EDEFAULT);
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
                // hasOwnedNotes, hasOwnedAnnotations and hasOwnedLabels are fixed to false in
                // GSNShapeImpl, so cases 1 to 3 never report set.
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
                // For a plain label this checks the inherited gsnElements field without creating
                // the list.
                return hasGsnElements();
            case 12:
                return hasOwningElement();
            case 13:
                return hasDiagramElements();
            case GSNNotationPackage.GSN_LABEL__TEXT:
                // With TEXT_EDEFAULT null this is text != null, so any assigned string counts as
                // set.
                return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
        }
        return eDynamicIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy returns only the superclass form, without the text. Otherwise the text is
        // appended in parentheses: text G1 gives a result ending in " (text: G1)", and null text
        // prints as null because StringBuilder.append writes that for a null String.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (text: "); //$NON-NLS-1$
        result.append(text);
        result.append(')');
        return result.toString();
    }

} // GSNLabelImpl
