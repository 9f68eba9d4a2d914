package gsn.editing;

/**
 * The type under which an adapter factory hands out the item provider that creates the commands for
 * removal from their objects' features (RemoveCommand), through
 * {@link org.eclipse.emf.edit.provider.IEditingDomainItemProvider#createCommand}.
 */
public interface IItemRemoveProvider {
}
