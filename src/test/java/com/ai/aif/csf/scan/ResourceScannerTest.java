/*
 * Tests ResourceScanner.ScanHelper and the directory and jar scanners. Patterns use *, ? and **
 * against resource paths under a root, and class names are derived from .class paths. @smeta
 * supplies the root and patterns, and both a jar on the class path and a jar inside a class-path
 * directory are scanned. use() swaps the context class loader, and restore() puts the original
 * back after each test.
 */
package com.ai.aif.csf.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.scan.annotation.smeta;
import com.ai.aif.csf.scan.impl.DirectoryScanner;
import com.ai.aif.csf.scan.impl.JarScanner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.After;
import org.junit.Test;

public class ResourceScannerTest {
	/**
	 * JUnit creates an instance per test, so this holds the loader that test started with.
	 */
	private final ClassLoader original = Thread.currentThread().getContextClassLoader();

	/**
	 * ? matches one character, so H?llo matches Hello, and only HelloCSVImpl is expected.
	 */
	@smeta(root = "com/ai/aif/csf/example", patterns = { "*/H?lloCSV*.class" })
	public interface Annotated {
	}

	@After
	public void restore() {
		Thread.currentThread().setContextClassLoader(original);
	}

	/**
	 * Writes two directory entries, a .class entry and a .txt entry, all empty, since the scanners
	 * read only entry names.
	 */
	private static File jar(File dir) throws Exception {
		File jar = new File(dir, "lib.jar");
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		for (String entry : new String[] { "com/", "com/jar/", "com/jar/OneCSVImpl.class", "com/jar/One.txt" }) {
			out.putNextEntry(new ZipEntry(entry));
			out.closeEntry();
		}
		out.close();
		return jar;
	}

	private static void use(File... files) throws Exception {
		URL[] urls = new URL[files.length];
		for (int i = 0; i < files.length; i++) {
			urls[i] = files[i].toURI().toURL();
		}
		// A null parent limits lookups to the given URLs, keeping the test class path out of the
		// scan.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(urls, null));
	}

	@Test
	public void scansADirectoryOfTheClassPath() throws Exception {
		// Only this package is searched, so SampleCSVImpl in another package is not found.
		assertEquals(Arrays.asList("com/ai/aif/csf/example/HelloCSVImpl.class"),
				ResourceScanner.ScanHelper.scanResource("com/ai/aif/csf/example", new String[] { "*CSVImpl.class" }));
		assertEquals(Arrays.asList("com.ai.aif.csf.example.HelloCSVImpl"), ResourceScanner.ScanHelper.scanClass(Annotated.class));
		// A class without @smeta gives an empty list.
		assertTrue(ResourceScanner.ScanHelper.scanClass(ResourceScannerTest.class).isEmpty());
	}

	@Test
	public void scansAJarOfTheClassPathAndAJarInADirectory() throws Exception {
		// The space in the directory name makes the scanned URLs carry an encoded space.
		File dir = Files.createTempDirectory("scan dir").toFile();
		File jar = jar(dir);
		use(jar);
		assertEquals(Arrays.asList("com.jar.OneCSVImpl"),
				ResourceScanner.ScanHelper.scanClass("com/jar", new String[] { "**/*CSVImpl.class" }));

		new File(dir, "com/dir").mkdirs();
		// dir now holds lib.jar and a loose class file, so scanning dir alone must find both.
		new File(dir, "com/dir/TwoCSVImpl.class").createNewFile();
		use(dir);
		List<String> found = ResourceScanner.ScanHelper.scanResource(new String[] { "*CSVImpl.class" });
		// Sorted because the order across the directory and the jar is not fixed.
		Collections.sort(found);
		assertEquals(Arrays.asList("com/dir/TwoCSVImpl.class", "com/jar/OneCSVImpl.class"), found);
	}

	@Test
	public void scannersBuiltWithoutPatternsTakeEveryName() throws Exception {
		File dir = Files.createTempDirectory("scan").toFile();
		File jar = jar(dir);
		// The fresh directory holds only lib.jar, and with no pattern its name is taken.
		assertEquals(Arrays.asList("lib.jar"), new DirectoryScanner(dir.toURI().toURL()).scan());
		// The jar: URL with !/ opens the jar root, and all four entries, directories included,
		// come back.
		assertEquals(4, new JarScanner(new URL("jar:" + jar.toURI() + "!/")).scan().size());
	}
}
