package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXIdxEntityRefInfo extends Structure {
	public int /* CXIdxEntityRefKind */kind;
	/**
	 * Reference cursor.
	 */
	public CXCursor cursor;
	/**
	 * cursor and loc are embedded inline; the three fields after them are pointers and read back
	 * as null when the native side leaves them zero.
	 */
	public CXIdxLoc loc;
	/**
	 * The entity that gets referenced.
	 */
	public CXIdxEntityInfo.ByReference referencedEntity;
	/**
	 * Immediate "parent" of the reference. For example:
	 * <p>
	 * Foo *var; This is set to 'Foo' because 'Foo' is the parent of the
	 * declaration 'var'.
	 * <p>
	 * Foo method{ [field setProperty:prop]; This is set to the method 'method',
	 * because in reality the declaration of ObjC -setProperty: is in a
	 * categoy and 'setProperty' is an entity that's lexically is a member of
	 * the method 'method'. }
	 */
	public CXIdxEntityInfo.ByReference parentEntity;
	/**
	 * Lexical container context of the reference.
	 */
	public CXIdxContainerInfo.ByReference container;

	public CXIdxEntityRefInfo() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// This order is the native layout; referencedEntity and parentEntity share a type, so
		// swapping them would compile and run but exchange their meaning.
		return Arrays.asList(new String[] { "kind", "cursor", "loc",
				"referencedEntity", "parentEntity", "container" });
	}

	public CXIdxEntityRefInfo(int kind, CXCursor cursor, CXIdxLoc loc,
			CXIdxEntityInfo.ByReference referencedEntity,
			CXIdxEntityInfo.ByReference parentEntity,
			CXIdxContainerInfo.ByReference container) {
		super();
		this.kind = kind;
		this.cursor = cursor;
		this.loc = loc;
		this.referencedEntity = referencedEntity;
		this.parentEntity = parentEntity;
		this.container = container;
	}

	public static class ByReference extends CXIdxEntityRefInfo implements
			Structure.ByReference {
	}

	public static class ByValue extends CXIdxEntityRefInfo implements
			Structure.ByValue {

	}
}
