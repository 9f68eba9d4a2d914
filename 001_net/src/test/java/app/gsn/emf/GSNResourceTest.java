/*
 * Round-trips a small GSN module through a file. It builds a module holding a goal, a strategy, a
 * link between them and a claim point, saves it, and reloads it into a new resource set. It then
 * checks the content, the flags, the references, the opposite claim point pairing and the XML IDs.
 */
package app.gsn.emf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GSNResourceTest {

	/**
	 * Gives each test a fresh temporary folder that JUnit deletes afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void savesAndLoadsAGsnFile() throws Exception {
		GSNFactory factory = GSNFactory.eINSTANCE;
		Module module = factory.createModule();
		module.setIdentifier("Root");
		Goal goal = factory.createGoal();
		goal.setIdentifier("G1");
		goal.setContent("Température sûre");
		goal.setIsPublic(true);
		Strategy strategy = factory.createStrategy();
		strategy.setIdentifier("S1");
		SupportedBy supportedBy = factory.createSupportedBy();
		supportedBy.setSource(goal);
		supportedBy.setTarget(strategy);
		AssuranceClaimPoint claimPoint = factory.createAssuranceClaimPoint();
		// Only the claim point's list is set; the link's own claim point reference is expected to
		// follow as its opposite, which the last reference assertion checks after reload.
		claimPoint.getArgumentationElements().add(supportedBy);
		// The order goal, strategy, link, claim point fixes the indexes 0 to 3 that the assertions
		// read after loading.
		module.getArgumentationElements().addAll(java.util.List.of(goal, strategy, supportedBy, claimPoint));

		ResourceSet resourceSet = new ResourceSetImpl();
		GSNResourceRegistry.configureDefaults(resourceSet);
		File file = new File(folder.getRoot(), "model.gsn");
		Resource resource = resourceSet.createResource(URI.createFileURI(file.getPath()));
		assertTrue(resource instanceof GSNResource);
		resource.getContents().add(module);
		resource.save(null);
		// Decoding the saved bytes as UTF-8 and finding the accented text checks that it was
		// written in that encoding, not escaped or lost.
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Température sûre"));

		// A separate resource set forces a real parse of the file instead of returning the
		// resource already in memory.
		ResourceSet fresh = new ResourceSetImpl();
		GSNResourceRegistry.configureResourceSet(fresh);
		XMLResource loaded = (XMLResource) fresh.getResource(URI.createFileURI(file.getPath()), true);
		Module copy = (Module) loaded.getContents().get(0);
		assertEquals("UTF-8", loaded.getEncoding());
		assertEquals("Root", copy.getIdentifier());
		Goal goalCopy = (Goal) copy.getArgumentationElements().get(0);
		assertEquals("Température sûre", goalCopy.getContent());
		assertTrue(goalCopy.isPublic());
		SupportedBy linkCopy = (SupportedBy) copy.getArgumentationElements().get(2);
		assertSame(goalCopy, linkCopy.getSource());
		assertSame(copy.getArgumentationElements().get(1), linkCopy.getTarget());
		assertSame(copy.getArgumentationElements().get(3), linkCopy.getAssuranceClaimPoint());
		assertNotNull(loaded.getID(goalCopy));
		// Equal IDs before and after show that the identifier is written to the file and read
		// back, not generated again on load.
		assertEquals(((XMLResource) resource).getID(goal), loaded.getID(goalCopy));
	}
}
