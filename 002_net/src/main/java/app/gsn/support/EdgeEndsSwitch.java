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

    /**
     * Routes null to commentLinksEnds because null has no class to dispatch on. All other objects
     * go through the base switch.
     */
    @Override
    public Boolean doSwitch(EObject a) {
        return checkedSwitch(a);
    }

    public Boolean checkedSwitch(EObject a) {
        if (a == null) {
            return commentLinksEnds(a);
        } else {
            return super.doSwitch(a);
        }
    }

    /**
     * Direction matters: the relationship's source must be among the source end's semantic
     * elements and its target among the target end's. A reversed edge gives false.
     */
    public Boolean relationshipMatches(Relationship a) {
        if (!endsPresent()) {
            return false;
        }

        boolean r1 = edge.getSourceElement().getGsnElementList().contains(a.getSource());
        boolean r2 = edge.getTargetElement().getGsnElementList().contains(a.getTarget());
        return (r1 && r2);
    }

    public Boolean objectAllowed(EObject a) {
        return true;
    }

    // True if a comment at the target annotates an element at the source
    public Boolean commentLinksEnds(EObject a) {
        if (!endsPresent())
            return false;

        // Only the target end is searched for comments, so an edge drawn from a comment to the
        // element it annotates gives false.
        for (GSNElement c : edge.getTarget().getModelElements()) {
            for (GSNElement e : edge.getSource().getModelElements()) {
                if (c instanceof Comment) {
                    if (((Comment)c).getCommentedElements().contains(e)) {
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

    public Boolean defaultCase(EObject a) {
        return objectAllowed(a);
    }

    public Boolean caseRelationship(Relationship a) {
        return relationshipMatches(a);
    }

}
