/*
 * Lays out the table of function pointers that clang_indexSourceFile consults, in the native slot
 * order, so each assigned callback lands in the right slot. Slots with no Java callback stay as
 * raw Pointers, null by default. The four typed slots accept lambdas, which JNA turns into native
 * function pointers when the struct is written for the call. Each callback receives the
 * client_data pointer that was given to clang_indexSourceFile.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * The callbacks that clang_indexSourceFile calls while it indexes. A null slot is not called. As
 * with CXCursorAndRangeVisitor, keep the callback objects referenced while indexing runs; the
 * structs they receive are valid only during the call.
 */
public class IndexerCallbacks extends Structure {
	public Pointer abortQuery;
	public Pointer diagnostic;
	public Pointer enteredMainFile;
	public ppIncludedFile_callback ppIncludedFile;
	public importedASTFile_callback importedASTFile;
	public Pointer startedTranslationUnit;
	public indexDeclaration_callback indexDeclaration;
	public indexEntityReference_callback indexEntityReference;

	public IndexerCallbacks() {
		super();
	}

	@Override
	protected List<String> getFieldOrder() {
		// clang_indexSourceFile is also passed size(), so adding, removing or reordering names
		// here changes both the table size and every slot offset.
		return Arrays.asList(new String[] { "abortQuery", "diagnostic",
				"enteredMainFile", "ppIncludedFile", "importedASTFile",
				"startedTranslationUnit", "indexDeclaration",
				"indexEntityReference" });
	}

	public IndexerCallbacks(Pointer abortQuery, Pointer diagnostic,
			Pointer enteredMainFile, ppIncludedFile_callback ppIncludedFile,
			importedASTFile_callback importedASTFile,
			Pointer startedTranslationUnit,
			indexDeclaration_callback indexDeclaration,
			indexEntityReference_callback indexEntityReference) {
		super();
		this.abortQuery = abortQuery;
		this.diagnostic = diagnostic;
		this.enteredMainFile = enteredMainFile;
		this.ppIncludedFile = ppIncludedFile;
		this.importedASTFile = importedASTFile;
		this.startedTranslationUnit = startedTranslationUnit;
		this.indexDeclaration = indexDeclaration;
		this.indexEntityReference = indexEntityReference;
	}

	/**
	 * Returns the client's handle (CXIdxClientFile) for the included file, or null.
	 */
	public static interface ppIncludedFile_callback extends Callback {
		public Pointer apply(Pointer client_data, CXIdxIncludedFileInfo arg1);

	}

	/**
	 * Returns the client's handle (CXIdxClientASTFile) for the imported PCH or module, or null.
	 */
	public static interface importedASTFile_callback extends Callback {
		public Pointer apply(Pointer client_data,
				CXIdxImportedASTFileInfo arg1);

	}

	public static interface indexDeclaration_callback extends Callback {
		/**
		 * Called once per declaration, including each redeclaration: IndexerTest sees two calls
		 * for a prototype of add followed by its body.
		 */
		public void apply(Pointer client_data, CXIdxDeclInfo arg1);

	}

	public static interface indexEntityReference_callback extends Callback {
		public void apply(Pointer client_data, CXIdxEntityRefInfo arg1);

	}

	public static class ByReference extends IndexerCallbacks implements
			Structure.ByReference {
	}

	public static class ByValue extends IndexerCallbacks implements
			Structure.ByValue {

	}
}
