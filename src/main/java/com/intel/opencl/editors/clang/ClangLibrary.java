/*
 * Binds, through JNA, the libclang functions this package uses for parsing, code completion,
 * cursor queries, reference search, doc comments, availability and indexing. JNA maps each method
 * to the native symbol with the same name. Most calls need an index or translation unit from an
 * earlier call. The usual order is clang_createIndex, then a parse or index call, then queries,
 * then the dispose calls in reverse order. Results that carry libclang-owned memory, such as
 * CXString values and completion results, must go back to their dispose function.
 */
package com.intel.opencl.editors.clang;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

/**
 * The libclang functions that fill this package's structs. CXIndex, CXFile and CXCompletionString
 * are plain Pointers; unsigned parameters are ints.
 */
public interface ClangLibrary extends Library {
	/**
	 * The native library named clang is loaded once, when the interface is initialized. If it
	 * cannot be found, initialization fails and every later use of ClangLibrary throws.
	 */
	public static final ClangLibrary INSTANCE = Native.load("clang",
			ClangLibrary.class);

	/**
	 * A typed wrapper around the translation unit pointer. A null native pointer comes back as a
	 * Java null, which is how Complete and the tests detect a failed parse.
	 */
	public static class CXTranslationUnit extends PointerType {
		public CXTranslationUnit(Pointer address) {
			super(address);
		}

		public CXTranslationUnit() {
			super();
		}
	}

	Pointer clang_createIndex(int excludeDeclarationsFromPCH,
			int displayDiagnostics);

	void clang_disposeIndex(Pointer index);

	/**
	 * @param unsaved_files
	 *            CXUnsavedFile array, or null
	 */
	CXTranslationUnit clang_parseTranslationUnit(Pointer CIdx,
			String source_filename, String[] command_line_args,
			int num_command_line_args, Pointer unsaved_files,
			int num_unsaved_files, int options);

	void clang_disposeTranslationUnit(CXTranslationUnit tu);

	/**
	 * Copies the characters into a Java String; the CXString must still be disposed afterwards.
	 */
	String clang_getCString(CXString.ByValue string);

	void clang_disposeString(CXString.ByValue string);

	CXCodeCompleteResults.ByReference clang_codeCompleteAt(
			CXTranslationUnit TU, String complete_filename,
			int complete_line, int complete_column, Pointer unsaved_files,
			int num_unsaved_files, int options);

	void clang_disposeCodeCompleteResults(CXCodeCompleteResults Results);

	/**
	 * Chunk indexes run from zero to one less than this count, and each text fetched with them is
	 * a caller-owned string.
	 */
	int clang_getNumCompletionChunks(Pointer completion_string);

	CXString.ByValue clang_getCompletionChunkText(Pointer completion_string,
			int chunk_number);

	Pointer clang_getFile(CXTranslationUnit tu, String file_name);

	/**
	 * Line and column are 1-based: in the tests, column 5 of a line starting with "int compute" is
	 * the first letter of compute.
	 */
	CXSourceLocation.ByValue clang_getLocation(CXTranslationUnit tu,
			Pointer file, int line, int column);

	CXCursor.ByValue clang_getCursor(CXTranslationUnit tu,
			CXSourceLocation.ByValue location);

	CXString.ByValue clang_getCursorSpelling(CXCursor.ByValue cursor);

	CXSourceRange.ByValue clang_getCursorExtent(CXCursor.ByValue cursor);

	CXSourceLocation.ByValue clang_getRangeStart(CXSourceRange.ByValue range);

	CXSourceLocation.ByValue clang_getRangeEnd(CXSourceRange.ByValue range);

	/**
	 * The four out-parameters receive the file handle, line, column and offset of the location.
	 */
	void clang_getSpellingLocation(CXSourceLocation.ByValue location,
			PointerByReference file, IntByReference line,
			IntByReference column, IntByReference offset);

	/**
	 * @return a CXResult, 0 on success
	 */
	int clang_findReferencesInFile(CXCursor.ByValue cursor, Pointer file,
			CXCursorAndRangeVisitor.ByValue visitor);

	CXComment.ByValue clang_Cursor_getParsedComment(CXCursor.ByValue C);

	CXString.ByValue clang_FullComment_getAsXML(CXComment.ByValue Comment);

	/**
	 * Fills at most availability_size entries of availability, which must be contiguous (made by
	 * Structure.toArray), and returns how many the cursor has.
	 */
	int clang_getCursorPlatformAvailability(CXCursor.ByValue cursor,
			IntByReference always_deprecated, CXString deprecated_message,
			IntByReference always_unavailable, CXString unavailable_message,
			CXPlatformAvailability[] availability, int availability_size);

	void clang_disposeCXPlatformAvailability(
			CXPlatformAvailability availability);

	/**
	 * @return a CXIndexAction handle for clang_indexSourceFile
	 */
	Pointer clang_IndexAction_create(Pointer CIdx);

	void clang_IndexAction_dispose(Pointer action);

	/**
	 * Parses and indexes source_filename, calling index_callbacks (index_callbacks_size is its
	 * size()) as it goes; out_TU may be null.
	 *
	 * @return 0 on success
	 */
	int clang_indexSourceFile(Pointer action, Pointer client_data,
			IndexerCallbacks index_callbacks, int index_callbacks_size,
			int index_options, String source_filename,
			String[] command_line_args, int num_command_line_args,
			Pointer unsaved_files, int num_unsaved_files,
			PointerByReference out_TU, int TU_options);

	/**
	 * Null may be passed for unwanted out-parameters, as IndexerTest.at does for both file handles
	 * and the offset.
	 */
	void clang_indexLoc_getFileLocation(CXIdxLoc.ByValue loc,
			PointerByReference indexFile, PointerByReference file,
			IntByReference line, IntByReference column, IntByReference offset);

	/*
	 * Each of these takes the struct handed to a callback and returns null where the declaration
	 * or attribute is not of the matching kind.
	 */

	CXIdxCXXClassDeclInfo.ByReference clang_index_getCXXClassDeclInfo(
			CXIdxDeclInfo info);

	CXIdxObjCContainerDeclInfo.ByReference clang_index_getObjCContainerDeclInfo(
			CXIdxDeclInfo info);

	CXIdxObjCInterfaceDeclInfo.ByReference clang_index_getObjCInterfaceDeclInfo(
			CXIdxDeclInfo info);

	CXIdxObjCCategoryDeclInfo.ByReference clang_index_getObjCCategoryDeclInfo(
			CXIdxDeclInfo info);

	CXIdxObjCProtocolRefListInfo.ByReference clang_index_getObjCProtocolRefListInfo(
			CXIdxDeclInfo info);

	CXIdxObjCPropertyDeclInfo.ByReference clang_index_getObjCPropertyDeclInfo(
			CXIdxDeclInfo info);

	CXIdxIBOutletCollectionAttrInfo.ByReference clang_index_getIBOutletCollectionAttrInfo(
			CXIdxAttrInfo info);
}
