/*
 * Mirrors libclang's three-part version number, which is how the Introduced, Deprecated and
 * Obsoleted fields of a platform availability entry are read.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CXVersion extends Structure {
	/**
	 * A negative value means that there is no version number at all.
	 */
	public int Major;
	/**
	 * Negative when no minor version number was given.
	 */
	public int Minor;
	/**
	 * Negative when no minor or subminor version number was given.
	 */
	public int Subminor;

	public CXVersion() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// The order must stay Major, Minor, Subminor to match the native layout. For a version
		// written as 10.4, the fields read 10, 4 and -1.
		return Arrays.asList(new String[] { "Major", "Minor", "Subminor" });
	}

	public CXVersion(int Major, int Minor, int Subminor) {
		super();
		this.Major = Major;
		this.Minor = Minor;
		this.Subminor = Subminor;
	}

	public static class ByReference extends CXVersion implements
			Structure.ByReference {
	}

	public static class ByValue extends CXVersion implements
			Structure.ByValue {

	}
}
