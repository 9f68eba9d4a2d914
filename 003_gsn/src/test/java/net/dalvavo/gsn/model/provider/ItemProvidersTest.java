/*
 * Tests the GSN item providers through a composed adapter factory, an editing domain and an item
 * delegator. It checks that every concrete class has a provider, an icon and in-range property
 * descriptors. It also checks labels, the namespace property, identifiers given to new children,
 * the connection rules for new relationships, and label-update notifications with undo. setUp
 * builds a fresh factory, domain and delegator for each test.
 */
package net.dalvavo.gsn.model.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.junit.Before;
import org.junit.Test;

public class ItemProvidersTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;
	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain domain;
	private AdapterFactoryItemDelegator items;
	private final Module module = factory.createModule();

	@Before
	public void setUp() {
		GSNEditPluginBootstrap.ensurePluginInstance();
		adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] { new ComposedItemProviderAdapterFactory() });
		domain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
		items = new AdapterFactoryItemDelegator(adapterFactory);
	}

	@Test
	public void everyConcreteClassHasItsOwnProvider() {
		List<EObject> objects = new ArrayList<>();
		// Every concrete EClass of the package is made and adapted, so a class added to the
		// metamodel without a matching provider fails here.
		for (EClassifier classifier : GSNPackage.eINSTANCE.getEClassifiers()) {
			if ((classifier instanceof EClass) && !((EClass) classifier).isAbstract()) {
				EObject object = factory.create((EClass) classifier);
				Object provider = adapterFactory.adapt(object, IItemLabelProvider.class);
				assertEquals(classifier.getName() + "ItemProvider", provider.getClass().getSimpleName());
				// Adapting a second instance of the same class returns the same provider object,
				// so one provider serves all instances of a class.
				assertSame(provider, adapterFactory.adapt(factory.create((EClass) classifier), IItemLabelProvider.class));
				assertTrue(items.getImage(object).toString().endsWith("/icons/full/obj16/" + classifier.getName() + ".png"));
				for (IItemPropertyDescriptor descriptor : items.getPropertyDescriptors(object)) {
					Object feature = descriptor.getFeature(object);
					// Each descriptor either edits a feature of the class itself or is the extra
					// namespace descriptor.
					assertTrue(feature == NamespacePropertyDescriptor.namespaceReference
							|| ((EClass) classifier).getEAllStructuralFeatures().contains(feature));
				}
				objects.add(object);
			}
		}
		// The package has exactly 11 concrete classes. Disposing the factory must then remove
		// every adapter it installed on those objects.
		assertEquals(11, objects.size());
		adapterFactory.dispose();
		for (EObject object : objects) {
			assertTrue(object.eAdapters().isEmpty());
		}
	}

	@Test
	public void labelsShowTypeAndIdentifierOrCroppedContent() {
		Goal goal = factory.createGoal();
		assertEquals("Goal", items.getText(goal));
		goal.setIdentifier("G1");
		assertEquals("Goal G1", items.getText(goal));
		assertEquals("Assurance Claim Point", items.getText(factory.createAssuranceClaimPoint()));
		Comment comment = factory.createComment();
		assertEquals("Comment", items.getText(comment));
		comment.setContent("first\nsecond");
		// Comment content is cut at its first line break and "..." is appended, so "first\nsecond"
		// gives "Comment first...".
		assertEquals("Comment first...", items.getText(comment));
	}

	@Test
	public void propertiesOfAGoalIncludeItsModule() {
		Goal goal = factory.createGoal();
		module.getArgumentationElements().add(goal);
		List<String> names = new ArrayList<>();
		for (IItemPropertyDescriptor descriptor : items.getPropertyDescriptors(goal)) {
			names.add(descriptor.getDisplayName(goal));
		}
		// The namespace descriptor appears between Content and the goal's boolean flags, and its
		// name is not localized.
		assertEquals(List.of("Identifier", "Content", "namespace", "Is Undeveloped", "Is Public", "Is Uninstantiated"), names);
		Object namespace = items.getPropertyDescriptor(goal, "namespace").getPropertyValue(goal);
		// The namespace value is itself a property source whose editable value is the module that
		// contains the goal.
		assertSame(module, ((IItemPropertySource) namespace).getEditableValue(goal));
		assertEquals(module.getArgumentationElements(), new ArrayList<>(items.getChildren(module)));
	}

	@Test
	public void newChildrenGetTheNextFreeIdentifierAndEmptyContent() {
		Goal g3 = factory.createGoal();
		g3.setIdentifier("G3");
		g3.setContent("");
		module.getArgumentationElements().add(g3);
		// Every new-child descriptor the module offers is created twice, once per round. Each
		// creation runs on the stack so it can all be undone later.
		for (int round = 0; round < 2; round++) {
			for (Object descriptor : domain.getNewChildDescriptors(module, null)) {
				domain.getCommandStack().execute(CreateChildCommand.create(domain, module, descriptor, List.of(module)));
			}
		}
		List<String> identifiers = new ArrayList<>();
		for (ArgumentationElement element : module.getArgumentationElements()) {
			identifiers.add((element instanceof Relationship) ? element.eClass().getName() : element.getIdentifier());
			if (element instanceof ArgumentAsset) {
				assertEquals("", ((ArgumentAsset) element).getContent());
			}
		}
		// Each new asset gets the lowest free number for its prefix, so with G3 present goals get
		// G1 and then G2. Relationships get no identifier and are shown by class name. Assets
		// start with empty content.
		assertEquals(List.of("G3", "G1", "S1", "Sn1", "C1", "A1", "J1", "M1", "SupportedBy", "InContextOf", "ACP1",
				"G2", "S2", "Sn2", "C2", "A2", "J2", "M2", "SupportedBy", "InContextOf", "ACP2"), identifiers);

		CommandStack stack = domain.getCommandStack();
		while (stack.canUndo()) {
			stack.undo();
		}
		// Undoing every command removes all created children. G3 was added directly, not by a
		// command, so it remains.
		assertEquals(List.of(g3), module.getArgumentationElements());
	}

	@Test
	public void relationshipsAgainstTheConnectionRulesAreNotCreated() {
		// A SupportedBy from a context and an InContextOf to a strategy are refused. Goal to goal
		// and goal to context are allowed.
		assertFalse(createRelationship(factory.createSupportedBy(), factory.createContext(), factory.createGoal()).canExecute());
		assertFalse(createRelationship(factory.createInContextOf(), factory.createGoal(), factory.createStrategy()).canExecute());
		assertTrue(createRelationship(factory.createSupportedBy(), factory.createGoal(), factory.createGoal()).canExecute());
		assertTrue(createRelationship(factory.createInContextOf(), factory.createGoal(), factory.createContext()).canExecute());
	}

	/**
	 * The ends are set before the command is created, so canExecute checks the connection rule for
	 * that pair. Nothing is added to the module unless the command runs.
	 */
	private Command createRelationship(Relationship relationship, ArgumentAsset source, ArgumentAsset target) {
		relationship.setSource(source);
		relationship.setTarget(target);
		return CreateChildCommand.create(domain, module,
				new CommandParameter(null, GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, relationship), List.of(module));
	}

	@Test
	public void settingAnIdentifierUpdatesTheLabelAndUndoes() {
		Goal goal = factory.createGoal();
		goal.setIdentifier("G1");
		module.getArgumentationElements().add(goal);
		assertEquals("Goal G1", items.getText(goal));
		List<ViewerNotification> notifications = new ArrayList<>();
		// The listener records notifications that the item providers pass to the adapter factory.
		adapterFactory.addListener(notification -> notifications.add((ViewerNotification) notification));

		domain.getCommandStack().execute(SetCommand.create(domain, goal, GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER, "G7"));
		assertEquals("Goal G7", items.getText(goal));
		// Changing the identifier fires one notification, for the goal. It is marked as a label
		// update and not as a content refresh.
		assertEquals(1, notifications.size());
		assertSame(goal, notifications.get(0).getElement());
		assertTrue(notifications.get(0).isLabelUpdate());
		assertFalse(notifications.get(0).isContentRefresh());

		domain.getCommandStack().undo();
		assertEquals("Goal G1", items.getText(goal));

		SupportedBy supportedBy = factory.createSupportedBy();
		module.getArgumentationElements().add(supportedBy);
		// Asking for the label attaches the item provider to the new link. The clear then drops
		// anything fired before the set command runs.
		items.getText(supportedBy);
		notifications.clear();
		domain.getCommandStack().execute(SetCommand.create(domain, supportedBy, GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER, "R7"));
		// The link's label uses its type name "Supported By" followed by the new identifier.
		assertEquals("Supported By R7", items.getText(supportedBy));
		assertEquals(1, notifications.size());
		assertSame(supportedBy, notifications.get(0).getElement());
		assertTrue(notifications.get(0).isLabelUpdate());
	}
}
