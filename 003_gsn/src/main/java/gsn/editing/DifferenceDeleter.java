package gsn.editing;

import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.compare.Comparison;
import org.eclipse.emf.compare.Diff;

/**
 * Adapter placed on a comparison by a merger. After merging differences, the host calls it to
 * delete, from the side that was merged into, the objects the merge left incomplete.
 */
public interface DifferenceDeleter extends Adapter {

	/**
	 * After the differences were merged left to right: deletes from the right side.
	 */
	void deleteRight(Comparison comparison, Collection<? extends Diff> diffs, Monitor monitor);
}
