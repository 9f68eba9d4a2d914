// Stand-in for the maker's notation metamodel: the implementation of the notation's graphical
// shape.
package net.dalvavo.notation.impl;

import net.dalvavo.dd.dg.GraphicalElement;
import net.dalvavo.notation.GraphicalShape;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Adds feature 11 graphicalElement (containment) to the shape's 0-10; the GSN subclass dispatches
 * every id.
 */
public abstract class GraphicalShapeImpl extends ShapeImpl implements GraphicalShape {

	protected GraphicalElement graphicalElement;

	protected GraphicalShapeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NotationPackage.Literals.GRAPHICAL_SHAPE;
	}

	@Override
	public GraphicalElement getGraphicalElement() {
		return graphicalElement;
	}

	public NotificationChain basicSetGraphicalElement(GraphicalElement newGraphicalElement, NotificationChain msgs) {
		GraphicalElement oldGraphicalElement = graphicalElement;
		graphicalElement = newGraphicalElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldGraphicalElement, newGraphicalElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setGraphicalElement(GraphicalElement newGraphicalElement) {
		if (newGraphicalElement != graphicalElement) {
			NotificationChain msgs = null;
			if (graphicalElement != null)
				msgs = ((InternalEObject) graphicalElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newGraphicalElement != null)
				msgs = ((InternalEObject) newGraphicalElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetGraphicalElement(newGraphicalElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newGraphicalElement, newGraphicalElement));
	}
}
