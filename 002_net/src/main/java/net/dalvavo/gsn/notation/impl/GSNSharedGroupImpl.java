/*
 * Holds the edges of a shared group in a bidirectional list. Adding an edge here sets that edge's
 * shared group, and setting an edge's shared group calls back into eInverseAdd to add it here. The
 * reflective eGet, eSet, eUnset and eIsSet route the edges feature to that list and pass every
 * other feature to the superclass.
 */
package net.dalvavo.gsn.notation.impl;

import java.util.Collection;

import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNSharedGroup;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A group of edges drawn as one. Its edges (feature 10) and each edge's shared group (feature 18
 * of the edge) are the two ends of one reference.
 */
public class GSNSharedGroupImpl extends GSNDiagramElementImpl implements GSNSharedGroup {

	protected EList<GSNEdge> edges;

	protected GSNSharedGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GSNNotationPackage.GSNNotationLiterals.GSN_SHARED_GROUP;
	}

	@Override
	public EList<GSNEdge> getEdges() {
		if (edges == null) {
			// Created on first access; the inverse resolving list updates the edge's opposite
			// reference on every add or remove and resolves proxy edges when they are read.
			edges = new EObjectWithInverseResolvingEList<GSNEdge>(GSNEdge.class, this, GSNNotationPackage.GSN_SHARED_GROUP__EDGES, GSNNotationPackage.GSN_EDGE__SHARED_GROUP);
		}
		return edges;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID == GSNNotationPackage.GSN_SHARED_GROUP__EDGES) {
			// basicAdd only inserts into the list without touching the edge again, because the
			// caller is already setting the edge's own side of the reference.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getEdges()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID == GSNNotationPackage.GSN_SHARED_GROUP__EDGES) {
			return ((InternalEList<?>) getEdges()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == GSNNotationPackage.GSN_SHARED_GROUP__EDGES) {
			return getEdges();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == GSNNotationPackage.GSN_SHARED_GROUP__EDGES) {
			// Clearing first makes eSet replace the edges rather than append to them; each removed
			// edge also loses its shared group through the inverse.
			getEdges().clear();
			getEdges().addAll((Collection<? extends GSNEdge>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == GSNNotationPackage.GSN_SHARED_GROUP__EDGES) {
			getEdges().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == GSNNotationPackage.GSN_SHARED_GROUP__EDGES) {
			// Reads the field rather than calling getEdges, so asking does not create the list; an
			// empty list counts as unset.
			return edges != null && !edges.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // GSNSharedGroupImpl
