package net.dalvavo.gsn.model;

import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectModels;
import net.dalvavo.project.ProjectResolver;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

public class GSNModels {

    public static final String NAMESPACE = "net.dalvavo.gsn";

    public static final String ROOT_NAME = "Root";

    /**
     * The name of the model contents file.
     */
    public static final String MODEL_FILE_NAME = "model.gsn";

    /**
     * The name of the model notation file.
     */
    public static final String NOTATION_FILE_NAME = "model.gsnnotation";

    public static final String FILE_PREFIX = "gsn";

    /**
     * Resolves the project that owns the editing domain's resource set, then returns that
     * project's GSN root module.
     */
    public static Module getModule(EditingDomain editingDomain) {
        return getModuleFromProject(ProjectResolver.getProject(editingDomain.getResourceSet()));
    }

    public static Module getModuleFromProject(Project project) {
        // Looks up the root model registered under the GSN namespace and casts it to Module.
        return (Module) ProjectModels.getRootModel(project, NAMESPACE, Module.class, null);
    }

    /**
     * The first module among the facet's roots, or null if there is none or no facet.
     */
    public static Module getRootModule(Facet facet) {
        if (facet != null) {
            for (EObject root : facet.getRoots()) {
                if (root instanceof Module) {
                    return (Module) root;
                }
            }
        }
        return null;
    }
}
