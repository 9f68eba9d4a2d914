/*
 * Supplies the command that stamps a new facet with the current layout version.
 */
package gsn.editing;

import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Records the metadata of a new GSN facet: the version of its layout, so that it needs none of
 * the cleanups of older facets.
 */
public class FacetMetadataSetup {

	/**
	 * The version of facets created now; facets of versions 0 and 2 are cleaned up when opened.
	 */
	public static final int CURRENT_VERSION = 3;

	public static Command createCommand(EditingDomain domain, Facet facet) {
		// SetCommand.create goes through the editing domain, so the facet's item provider decides
		// the actual command.
		return SetCommand.create(domain, facet, ProjectPackage.Features.FACET_VERSION, CURRENT_VERSION);
	}
}
