/*
 * Starts the plugins and builds one editing domain whose resource set every later step shares. It
 * then opens the project's GSN model and notation, or creates a root through the facet
 * initializer's command. A LiveValidation adapter on that set runs the identifier and diagram-name
 * constraints on each change, so adding a goal through a command triggers them. The edited module
 * is merged into a copy of the file loaded in a separate domain. Last, the tree is printed, the
 * roots are validated and every resource of the shared set is saved.
 */
package example;

import app.gsn.support.GsnResourceRegistry;

import gsn.editing.ChangeFactoryRegistry;
import gsn.editing.DifferenceDeleter;
import gsn.editing.FacetMetadataSetup;
import gsn.editing.GsnContainmentMapProvider;
import gsn.editing.GsnProjectFacetInitializer;
import gsn.editing.GsnReferenceChangeMerger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.dalvavo.emf.validation.java.AbstractJavaConstraints;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNImageProvider;
import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.constraints.GSNClientSelector;
import net.dalvavo.gsn.model.constraints.IdentifierConstraints;
import net.dalvavo.gsn.model.provider.ComposedItemProviderAdapterFactory;
import net.dalvavo.gsn.model.provider.GSNEditPluginBootstrap;
import net.dalvavo.gsn.notation.GSNNotationIconPlugin;
import net.dalvavo.gsn.notation.constraints.NotationPackageSelector;
import net.dalvavo.gsn.notation.constraints.UniqueDiagramNameConstraint;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.compare.Comparison;
import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.Match;
import org.eclipse.emf.compare.ReferenceChange;
import org.eclipse.emf.compare.internal.postprocessor.factories.IChangeFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.validation.model.IClientSelector;

/**
 * Does the host platform's part for a GSN project in the folder given as the argument: opens or
 * creates its model and diagram, runs the live checks on an edit, prints the model tree and the
 * diagnostics, and saves.
 */
public class GsnProjectExample {

	/**
	 * args[0] must name the project folder; with no argument the run ends with an index error, and
	 * a relative path is made absolute against the working directory before it becomes a file URI.
	 */
	public static void main(String[] args) throws IOException {
		// The platform starts each plugin it loads.
		GSNImageProvider.ensureInstance();
		GSNNotationIconPlugin.ensureActivated();
		GSNEditPluginBootstrap.ensurePluginInstance();
		// The same composed factory serves the domain and, later, the item delegator that prints
		// the tree, so labels and children come from the item providers the commands use.
		ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(new ComposedItemProviderAdapterFactory());
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
		ResourceSet resourceSet = domain.getResourceSet();
		GsnResourceRegistry.configureDefaults(resourceSet);
		Project project = new Project(resourceSet, URI.createFileURI(new File(args[0]).getAbsolutePath()));

		GsnProjectFacetInitializer initializer = new GsnProjectFacetInitializer();
		Facet facet = new Facet(GSNModels.NAMESPACE, FacetMetadataSetup.CURRENT_VERSION);
		URI modelURI = project.getResourceURI(GSNModels.MODEL_FILE_NAME);
		URI notationURI = project.getResourceURI(GSNModels.NOTATION_FILE_NAME);
		// The notation file is read only when the model file exists; a notation file beside a
		// missing model is ignored and a fresh root is created instead.
		if (resourceSet.getURIConverter().exists(modelURI, null)) {
			System.out.println("Opening " + modelURI);
			facet.getRoots().addAll(resourceSet.getResource(modelURI, true).getContents());
			if (resourceSet.getURIConverter().exists(notationURI, null)) {
				facet.getDiagrams().addAll(resourceSet.getResource(notationURI, true).getContents());
			}
		} else {
			System.out.println("Creating " + modelURI);
			domain.getCommandStack().execute(initializer.createRootCommand(domain, project, facet));
		}
		// Registered after either branch, so the facet already holds the loaded roots and diagrams
		// or the created root.
		initializer.registerFacet(domain, project, facet);

		// Attached only now, so loading and root creation raise no live checks. As an
		// EContentAdapter on the resource set it reaches every resource and contained object,
		// including ones added later. The lists pair by index: identifiers with the GSN selector,
		// diagram names with the notation selector.
		resourceSet.eAdapters().add(new LiveValidation(List.of(new IdentifierConstraints(), new UniqueDiagramNameConstraint()),
				List.of(new GSNClientSelector(), new NotationPackageSelector())));

		// An edit as a user makes it, where the editor's containment rules allow it: a new goal in
		// the root module, identified by the providers.
		Module root = GSNModels.getModule(domain);
		Goal goal = GSNFactory.eINSTANCE.createGoal();
		// When the containment map refuses a goal under the module, the goal stays detached and
		// the model is unchanged.
		if (new GsnContainmentMapProvider().canContain(root.eClass(), goal.eClass())) {
			CommandParameter child = new CommandParameter(root, GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, goal);
			domain.getCommandStack().execute(CreateChildCommand.create(domain, root, child, Collections.singleton(root)));
		}
		mergeIntoSavedVersion(root, modelURI);

		System.out.println("Model:");
		print(new AdapterFactoryItemDelegator(adapterFactory), root, "  ");
		report(root);
		for (EObject diagram : facet.getDiagrams()) {
			report(diagram);
		}
		// save(null) uses default options; an IOException from one resource ends main and leaves
		// the later ones unsaved.
		for (Resource resource : resourceSet.getResources()) {
			resource.save(null);
			System.out.println("Saved " + resource.getURI());
		}
	}

	/**
	 * The compare view's part: the edited module against the saved one, matched by identifier;
	 * the elements added since are merged into the saved version.
	 */
	private static void mergeIntoSavedVersion(Module edited, URI modelURI) {
		// A second resource set is needed because the first caches the resource by URI and would
		// hand back the edited objects instead of the file's.
		AdapterFactoryEditingDomain savedDomain = new AdapterFactoryEditingDomain(
				new ComposedAdapterFactory(new ComposedItemProviderAdapterFactory()), new BasicCommandStack());
		GsnResourceRegistry.configureDefaults(savedDomain.getResourceSet());
		// On a project created in this run the file does not exist until the final save, so
		// nothing is compared or merged.
		if (!savedDomain.getResourceSet().getURIConverter().exists(modelURI, null)) {
			return;
		}
		Module saved = (Module) savedDomain.getResourceSet().getResource(modelURI, true).getContents().get(0);
		Comparison comparison = new Comparison();
		Match rootMatch = new Match(comparison, edited, saved);
		List<Diff> diffs = new ArrayList<>();
		// Elements match by identifier. The inner loop does not stop at a hit, so among duplicate
		// saved identifiers the last wins, and a null identifier never matches. Edited G1 and an
		// unnamed goal against saved G1 give one diff, for the unnamed goal.
		for (ArgumentationElement element : edited.getArgumentationElements()) {
			ArgumentationElement counterpart = null;
			for (ArgumentationElement candidate : saved.getArgumentationElements()) {
				if (element.getIdentifier() != null && element.getIdentifier().equals(candidate.getIdentifier())) {
					counterpart = candidate;
				}
			}
			new Match(comparison, element, counterpart);
			if (counterpart == null) {
				diffs.add(new ReferenceChange(rootMatch, GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, element));
			}
		}
		IChangeFactory changeFactory = ChangeFactoryRegistry.createFactoryMap().get(ReferenceChange.class);
		GsnReferenceChangeMerger merger = new GsnReferenceChangeMerger();
		for (Diff diff : diffs) {
			// A diff is merged only when both the change factory and the merger accept it.
			if (changeFactory.handles(diff) && merger.isMergerFor(diff)) {
				merger.copyLeftToRight(diff, new BasicMonitor());
			}
		}
		// With no DifferenceDeleter among the comparison's adapters the lookup gives null and the
		// deletion step is skipped.
		DifferenceDeleter deleter = (DifferenceDeleter) EcoreUtil.getAdapter(comparison.eAdapters(), DifferenceDeleter.class);
		if (deleter != null) {
			deleter.deleteRight(comparison, diffs, new BasicMonitor());
		}
		// The change count is the number of diffs found, merged or not; the element count is read
		// from the saved module afterwards.
		System.out.println("Merged " + diffs.size() + " change(s) into the saved version, which now has "
				+ saved.getArgumentationElements().size() + " element(s)");
	}

	/**
	 * Depth first, each level indented two more spaces; text and children come from the item
	 * providers, not from eContents.
	 */
	private static void print(AdapterFactoryItemDelegator items, Object object, String indent) {
		System.out.println(indent + items.getText(object));
		for (Object child : items.getChildren(object)) {
			print(items, child, indent + "  ");
		}
	}

	/**
	 * Diagnostician checks the object together with its contents, but only the result's direct
	 * children are printed.
	 */
	private static void report(EObject object) {
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(object);
		System.out.println("Diagnostics of " + object.eClass().getName() + ": " + severity(diagnostic.getSeverity()));
		for (Diagnostic child : diagnostic.getChildren()) {
			System.out.println("  " + severity(child.getSeverity()) + ": " + child.getMessage());
		}
	}

	/**
	 * Any severity other than OK or WARNING, INFO and CANCEL included, prints as ERROR.
	 */
	private static String severity(int severity) {
		return severity == Diagnostic.OK ? "OK" : severity == Diagnostic.WARNING ? "WARNING" : "ERROR";
	}

	/**
	 * Runs the live constraints on each change in the resource set, as the platform does.
	 */
	private static class LiveValidation extends EContentAdapter {
		private final List<AbstractJavaConstraints> constraints;
		private final List<IClientSelector> selectors;

		/**
		 * Entry i of constraints is validated with entry i of selectors, so selectors must be at
		 * least as long.
		 */
		LiveValidation(List<AbstractJavaConstraints> constraints, List<IClientSelector> selectors) {
			this.constraints = constraints;
			this.selectors = selectors;
		}

		@Override
		public void notifyChanged(Notification notification) {
			// Called first so the EContentAdapter attaches itself to newly added objects before
			// the constraints run.
			super.notifyChanged(notification);
			List<IStatus> statuses = new ArrayList<>();
			for (int i = 0; i < constraints.size(); i++) {
				statuses.addAll(constraints.get(i).validate(notification, selectors.get(i)));
			}
			for (IStatus status : statuses) {
				if (!status.isOK()) {
					System.out.println("Live check: " + status.getMessage());
				}
			}
		}
	}
}
