// Stand-in for EMF Compare (not served here): the side a difference was made on.
package org.eclipse.emf.compare;

public enum DifferenceSource {
	LEFT, RIGHT
}
