/*
 * Runs clang_indexSourceFile over small C, C++, Objective-C and precompiled-header inputs, and
 * records each callback's report as a string in seen. Each test then compares the whole list, so
 * content and callback order are both checked. index creates and disposes its own index and
 * action. Because callbacks run during the call, seen is complete when index returns.
 */
package com.intel.opencl.editors.clang;

import static org.junit.Assert.*;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IndexerTest {
	static final ClangLibrary clang = ClangLibrary.INSTANCE;

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	final List<String> seen = new ArrayList<>();

	/** Writes source to name and indexes it with args through callbacks. */
	void index(IndexerCallbacks callbacks, String name, String source,
			String... args) throws Exception {
		File file = new File(dir.getRoot(), name);
		Files.writeString(file.toPath(), source);
		Pointer index = clang.clang_createIndex(0, 0);
		Pointer action = clang.clang_IndexAction_create(index);
		assertEquals(0, clang.clang_indexSourceFile(action, null, callbacks,
				callbacks.size(), 0, file.getPath(), args, args.length, null, 0,
				null, 0));
		clang.clang_IndexAction_dispose(action);
		clang.clang_disposeIndex(index);
	}

	static String at(CXIdxLoc loc) {
		// The location must be passed by value, so its fields are copied into a ByValue struct.
		// Neither file handle nor the offset is requested.
		CXIdxLoc.ByValue value = new CXIdxLoc.ByValue();
		value.ptr_data = loc.ptr_data;
		value.int_data = loc.int_data;
		IntByReference line = new IntByReference(), column = new IntByReference();
		clang.clang_indexLoc_getFileLocation(value, null, null, line, column, null);
		return line.getValue() + ":" + column.getValue();
	}

	static String name(CXIdxEntityInfo entity) {
		// A null entity gives null, which then prints as the word null; otherwise the name is read
		// as a C string at offset 0.
		return entity == null ? null : entity.name.getString(0);
	}

	/** Reads entry i of a native array of pointers to structs. */
	static <T extends Structure> T element(Class<T> type, Pointer array, int i) {
		// Entry i is a pointer at byte offset i times the pointer size, for example offset 16 for
		// i = 2 with 8-byte pointers. read() then loads the Java fields from that address.
		T struct = Structure.newInstance(type, array.getPointer((long) i * Native.POINTER_SIZE));
		struct.read();
		return struct;
	}

	@Test
	public void declarationsAttributesAndReferences() throws Exception {
		IndexerCallbacks callbacks = new IndexerCallbacks();
		callbacks.indexDeclaration = (client, info) -> {
			CXIdxEntityInfo entity = info.entityInfo;
			seen.add(name(entity) + " " + entity.USR.getString(0) + " " + entity.kind
					+ " " + at(info.loc) + " def" + info.isDefinition + " redecl"
					+ info.isRedeclaration + " attrs" + info.numAttributes);
			for (int i = 0; i < info.numAttributes; i++) {
				CXIdxAttrInfo attr = element(CXIdxAttrInfo.class, info.attributes.getPointer(), i);
				seen.add("attr " + attr.kind + " " + at(attr.loc));
			}
		};
		// Each reference reports both the referenced entity and the function that contains it, so
		// both calls show use as parent.
		callbacks.indexEntityReference = (client, info) -> seen.add("ref "
				+ name(info.referencedEntity) + " in " + name(info.parentEntity)
				+ " " + at(info.loc));
		index(callbacks, "t.c", "int add(int a, int b);\n"
				+ "int add(int a, int b) { return a + b; }\n"
				+ "__attribute__((deprecated)) int old(void);\n"
				+ "int use(void) { return add(1, 2) + old(); }\n");
		// The prototype of add is neither a definition nor a redeclaration, while its body is
		// both. The deprecated attribute on old is reported as its own entry at 3:16. old itself
		// is at 3:33, where its name starts.
		assertEquals(List.of("add c:@F@add 2 1:5 def0 redecl0 attrs0",
				"add c:@F@add 2 2:5 def1 redecl1 attrs0",
				"old c:@F@old 2 3:33 def0 redecl0 attrs1", "attr 0 3:16",
				"use c:@F@use 2 4:5 def1 redecl0 attrs0", "ref add in use 4:24",
				"ref old in use 4:36"), seen);
	}

	@Test
	public void includes() throws Exception {
		Files.writeString(dir.newFile("a.h").toPath(), "int a;\n");
		IndexerCallbacks callbacks = new IndexerCallbacks();
		callbacks.ppIncludedFile = (client, info) -> {
			seen.add(info.filename.getString(0) + " angled" + info.isAngled + " "
					+ at(info.hashLoc));
			return null;
		};
		index(callbacks, "t.c", "#include \"a.h\"\n");
		// A quoted include gives angled 0, and the hash location is the # at 1:1.
		assertEquals(List.of("a.h angled0 1:1"), seen);
	}

	/**
	 * clang_saveTranslationUnit is not declared in ClangLibrary, so it is bound separately against
	 * the same library.
	 */
	interface Serializer extends Library {
		int clang_saveTranslationUnit(ClangLibrary.CXTranslationUnit TU,
				String FileName, int options);
	}

	@Test
	public void importedPch() throws Exception {
		File header = dir.newFile("h.h"), pch = new File(dir.getRoot(), "h.pch");
		Files.writeString(header.toPath(), "int shared(void);\n");
		Pointer index = clang.clang_createIndex(0, 0);
		ClangLibrary.CXTranslationUnit tu = clang.clang_parseTranslationUnit(index,
				header.getPath(), new String[] { "-x", "c-header" }, 2, null, 0, 16);
		assertEquals(0, Native.load("clang", Serializer.class)
				.clang_saveTranslationUnit(tu, pch.getPath(), 0));
		clang.clang_disposeTranslationUnit(tu);
		clang.clang_disposeIndex(index);
		IndexerCallbacks callbacks = new IndexerCallbacks();
		callbacks.importedASTFile = (client, info) -> {
			// A precompiled-header import reports a file handle and no module, as the expected
			// entry shows.
			seen.add("file " + (info.file != null) + " module " + info.module);
			return null;
		};
		index(callbacks, "t.c", "int main(void) { return shared(); }\n",
				"-include-pch", pch.getPath());
		assertEquals(List.of("file true module null"), seen);
	}

	@Test
	public void cxxBases() throws Exception {
		IndexerCallbacks callbacks = new IndexerCallbacks();
		callbacks.indexDeclaration = (client, info) -> {
			// The null check skips every declaration except the three structs.
			CXIdxCXXClassDeclInfo cls = clang.clang_index_getCXXClassDeclInfo(info);
			if (cls == null)
				return;
			seen.add(name(info.entityInfo) + " bases" + cls.numBases);
			for (int i = 0; i < cls.numBases; i++) {
				CXIdxBaseClassInfo base = element(CXIdxBaseClassInfo.class, cls.bases.getPointer(), i);
				seen.add(name(base.base) + " " + at(base.loc));
			}
		};
		index(callbacks, "t.cpp", "struct Base {};\nstruct Other {};\n"
				+ "struct Derived : Base, Other {};\n", "-x", "c++");
		// Bases appear in source order, each located at its base name, 3:18 and 3:24.
		assertEquals(List.of("Base bases0", "Other bases0", "Derived bases2",
				"Base 3:18", "Other 3:24"), seen);
	}

	@Test
	public void objectiveC() throws Exception {
		IndexerCallbacks callbacks = new IndexerCallbacks();
		callbacks.indexDeclaration = (client, info) -> {
			String decl = name(info.entityInfo) + ":";
			CXIdxObjCContainerDeclInfo container = clang.clang_index_getObjCContainerDeclInfo(info);
			if (container != null)
				decl += " container" + container.kind;
			CXIdxObjCInterfaceDeclInfo iface = clang.clang_index_getObjCInterfaceDeclInfo(info);
			if (iface != null)
				decl += " super " + (iface.superInfo == null ? null : name(iface.superInfo.base))
						+ " protocols" + iface.protocols.numProtocols;
			CXIdxObjCCategoryDeclInfo category = clang.clang_index_getObjCCategoryDeclInfo(info);
			if (category != null)
				decl += " class " + name(category.objcClass) + " " + at(category.classLoc)
						+ " protocols" + category.protocols.numProtocols;
			CXIdxObjCProtocolRefListInfo refs = clang.clang_index_getObjCProtocolRefListInfo(info);
			// The null check sits in the loop condition, so a null result runs zero iterations.
			for (int i = 0; refs != null && i < refs.numProtocols; i++)
				decl += " ref " + name(element(CXIdxObjCProtocolRefInfo.class,
						refs.protocols.getPointer(), i).protocol);
			CXIdxObjCPropertyDeclInfo property = clang.clang_index_getObjCPropertyDeclInfo(info);
			if (property != null)
				decl += " get " + name(property.getter) + " set " + name(property.setter);
			for (int i = 0; i < info.numAttributes; i++) {
				CXIdxIBOutletCollectionAttrInfo outlets = clang.clang_index_getIBOutletCollectionAttrInfo(
						element(CXIdxAttrInfo.class, info.attributes.getPointer(), i));
				if (outlets != null)
					decl += " outlets " + name(outlets.objcClass);
			}
			seen.add(decl);
		};
		index(callbacks, "t.m", "@protocol P @end\n"
				+ "__attribute__((objc_root_class)) @interface Root @end\n"
				+ "@interface Sub : Root <P>\n"
				+ "@property (readonly) int count;\n"
				+ "@property __attribute__((iboutletcollection(Root))) Root *items;\n"
				+ "@end\n"
				+ "@interface Sub (Extra) <P> @end\n", "-x", "objective-c");
		// decl appends a colon to every name, so the setter setItems: prints as setItems::. The
		// implicit accessor methods print with no extras, and the readonly count has no setter.
		// Extra's class location 7:12 points at Sub.
		assertEquals(List.of("P: container1", "Root: container1 super null protocols0",
				"Sub: container1 super Root protocols1 ref P", "count:",
				"count: get count set null", "items:", "setItems::",
				"items: get items set setItems: outlets Root",
				"Extra: container1 class Sub 7:12 protocols1 ref P"), seen);
	}
}
