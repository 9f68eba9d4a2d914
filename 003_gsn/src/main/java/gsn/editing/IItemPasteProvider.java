package gsn.editing;

/**
 * The type under which an adapter factory hands out the item provider that creates the commands for
 * pastes into their objects (PasteFromClipboardCommand), through
 * {@link org.eclipse.emf.edit.provider.IEditingDomainItemProvider#createCommand}.
 */
public interface IItemPasteProvider {
}
