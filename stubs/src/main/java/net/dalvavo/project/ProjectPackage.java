// Stand-in for the maker's project model: a project holds facets, each facet the root models and
// diagrams of one namespace; style preferences hold the named styles of diagrams.
package net.dalvavo.project;

import net.dalvavo.dd.di.DIPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class ProjectPackage {

	public static final String eNS_URI = "http://dalvavo.net/project/1.0.0/Project";

	public static final EPackage eINSTANCE = EcoreFactory.eINSTANCE.createEPackage();

	/**
	 * The classes and features of the project model.
	 */
	public static final class Features {
		public static final EClass PROJECT = eClass("Project");
		public static final EClass FACET = eClass("Facet");
		public static final EReference PROJECT_FACETS = eReference(PROJECT, "facets", FACET, true);
		public static final EAttribute FACET_NAMESPACE = eAttribute(FACET, "namespace", EcorePackage.Literals.ESTRING);
		public static final EAttribute FACET_VERSION = eAttribute(FACET, "version", EcorePackage.Literals.EINT);
		public static final EReference FACET_ROOTS = eReference(FACET, "roots", EcorePackage.Literals.EOBJECT, false);
		public static final EReference FACET_DIAGRAMS = eReference(FACET, "diagrams", EcorePackage.Literals.EOBJECT, false);
		public static final EClass STYLE_PREFERENCES = eClass("StylePreferences");
		public static final EClass STYLE_ENTRY = eClass("StyleEntry");
		public static final EReference STYLE_PREFERENCES_STYLES = eReference(STYLE_PREFERENCES, "styles", STYLE_ENTRY, true);
		public static final EAttribute STYLE_ENTRY_KEY = eAttribute(STYLE_ENTRY, "key", EcorePackage.Literals.ESTRING);
		public static final EReference STYLE_ENTRY_VALUE = eReference(STYLE_ENTRY, "value", DIPackage.eINSTANCE.getStyle(), true);
		public static final EClass NAMED_STYLE = eClass("NamedStyle");

		static {
			STYLE_ENTRY.setInstanceClassName("java.util.Map$Entry");
			STYLE_ENTRY_VALUE.setUpperBound(1);
			NAMED_STYLE.getESuperTypes().add(DIPackage.eINSTANCE.getStyle());
			// Loaded preferences and their styles are the stand-in's own classes.
			eINSTANCE.setEFactoryInstance(new EFactoryImpl() {
				@Override
				public EObject create(EClass eClass) {
					return eClass == STYLE_PREFERENCES ? new StylePreferences()
							: eClass == NAMED_STYLE ? new StylePreferences.NamedStyle() : super.create(eClass);
				}
			});
			eINSTANCE.setName("project");
			eINSTANCE.setNsPrefix("project");
			eINSTANCE.setNsURI(eNS_URI);
			EPackage.Registry.INSTANCE.put(eNS_URI, eINSTANCE);
		}
	}

	private static EClass eClass(String name) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eINSTANCE.getEClassifiers().add(eClass);
		return eClass;
	}

	private static EAttribute eAttribute(EClass owner, String name, org.eclipse.emf.ecore.EDataType type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private static EReference eReference(EClass owner, String name, EClass type, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(-1);
		reference.setContainment(containment);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}
}
