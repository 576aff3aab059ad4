package com.intel.opencl.editors.clang;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Platform and Message are inline CXString values and the three versions inline CXVersion values,
 * so this struct's size depends on both of those layouts.
 */
public class CXPlatformAvailability extends Structure {
	/**
	 * A string that describes the platform for which this structure provides
	 * availability information.
	 */
	public CXString Platform;
	/**
	 * The version number in which this entity was introduced.
	 */
	public CXVersion Introduced;
	/**
	 * The version number in which this entity was deprecated (but is still
	 * available).
	 */
	public CXVersion Deprecated;
	/**
	 * The version number in which this entity was obsoleted, and therefore is
	 * no longer available.
	 */
	public CXVersion Obsoleted;
	/**
	 *            Whether the entity is unconditionally unavailable on this
	 *            platform.
	 */
	public int Unavailable;
	/**
	 * An optional message to provide a more informative diagnostic.
	 */
	public CXString Message;

	public CXPlatformAvailability() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// Field order is the native layout; Introduced, Deprecated and Obsoleted share a type, so
		// reordering them would swap versions without any error.
		return Arrays.asList(new String[] { "Platform", "Introduced",
				"Deprecated", "Obsoleted", "Unavailable", "Message" });
	}

	public CXPlatformAvailability(CXString Platform,
			CXVersion Introduced, CXVersion Deprecated,
			CXVersion Obsoleted, int Unavailable,
			CXString Message) {
		super();
		this.Platform = Platform;
		this.Introduced = Introduced;
		this.Deprecated = Deprecated;
		this.Obsoleted = Obsoleted;
		this.Unavailable = Unavailable;
		this.Message = Message;
	}

	public static class ByReference extends CXPlatformAvailability implements
			Structure.ByReference {
	}

	public static class ByValue extends CXPlatformAvailability implements
			Structure.ByValue {

	}
}
