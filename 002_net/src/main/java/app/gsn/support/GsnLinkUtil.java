/*
 * Answers structural questions about GSN notation elements: which owner two elements share nearest
 * to them, and whether an element of a notation type shows a model element of a model type.
 */
package app.gsn.support;

import java.util.HashSet;
import java.util.Set;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagramElement;

import org.eclipse.emf.ecore.EClass;

/**
 * Relations between notation elements and the model elements they show.
 */
public class GsnLinkUtil {

	/**
	 * The nearest element that owns, directly or further up, both ends; null if there is none.
	 */
	public static DiagramElement findCommonOwner(GSNDiagramElement source, GSNDiagramElement target) {
		if (source == null || target == null) {
			return null;
		}
		// All owners of the source are collected first, then the target's chain is walked upward,
		// so the first hit is the lowest shared owner. For example, with source under A under R
		// and target under B under R, the set is {A, R}, B misses and R is returned. The ends
		// themselves are never candidates, because both walks start at the parent.
		Set<GSNDiagramElement> sourceOwners = new HashSet<>();
		for (GSNDiagramElement owner = source.getParent(); owner != null; owner = owner.getParent()) {
			sourceOwners.add(owner);
		}
		for (GSNDiagramElement owner = target.getParent(); owner != null; owner = owner.getParent()) {
			if (sourceOwners.contains(owner)) {
				return owner;
			}
		}
		return null;
	}

	/**
	 * Whether the element, of the notation type, shows a model element of the model type.
	 */
	public static boolean hasModelElementOfType(GSNDiagramElement element, EClass notationType, EClass modelType) {
		// An element of another notation type gives false without its model elements being read.
		if (notationType.isInstance(element)) {
			for (GSNElement modelElement : element.getModelElements()) {
				if (modelType.isInstance(modelElement)) {
					return true;
				}
			}
		}
		return false;
	}
}
