package dradelia.entity.extensionenum;

// Implemented by the enums that name an entity's fields.
public interface ExtensionEnum {
}
