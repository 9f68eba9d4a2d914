/*
 * Decides whether one GSN edge's two ends agree with a given model object. A relationship matches
 * only if its source and target are among the elements behind the edge's source and target. A null
 * object asks instead whether a comment at the target annotates something at the source, and any
 * other object passes. Each instance is bound to one edge, and every check reads that edge.
 */
package app.gsn.support;

import app.gsn.emf.GSNSwitch;

import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.notation.GSNEdge;

import org.eclipse.emf.ecore.EObject;

public class EdgeEndsSwitch extends GSNSwitch<Boolean> {

    private GSNEdge edge;

    public EdgeEndsSwitch(GSNEdge edge) {
        this.edge = edge;
    }

    @Override
    public Boolean doSwitch(EObject object) {
        return checkedSwitch(object);
    }

    public Boolean checkedSwitch(EObject object) {
        if (object == null) {
            return commentLinksEnds(object);
        } else {
            // Non-null objects go through the GSNSwitch dispatch and land in caseRelationship or
            // defaultCase.
            return super.doSwitch(object);
        }
    }

    public Boolean relationshipMatches(Relationship relationship) {
        // With either end missing, the answer is false.
        if (!endsPresent()) {
            return false;
        }

        boolean sourceMatches = edge.getSourceElement().getGsnElementList().contains(relationship.getSource());
        boolean targetMatches = edge.getTargetElement().getGsnElementList().contains(relationship.getTarget());
        return (sourceMatches && targetMatches);
    }

    public Boolean objectAllowed(EObject object) {
        return true;
    }

    // True if a comment at the target annotates an element at the source
    public Boolean commentLinksEnds(EObject object) {
        if (!endsPresent())
            return false;

        // Nested loops try every target/source pair, and the first comment that lists a source
        // element gives true.
        for (GSNElement targetElement : edge.getTarget().getModelElements()) {
            for (GSNElement sourceElement : edge.getSource().getModelElements()) {
                if (targetElement instanceof Comment) {
                    if (((Comment)targetElement).getCommentedElements().contains(sourceElement)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected boolean endsPresent() {
        return (edge.getTarget() != null && edge.getSource() != null);
    }

    public Boolean defaultCase(EObject object) {
        return objectAllowed(object);
    }

    public Boolean caseRelationship(Relationship relationship) {
        return relationshipMatches(relationship);
    }

}
