/*
 * Writes a config file with one item into a temp folder, points the amber system properties at
 * that folder, and checks that the parser reads the item value from it.
 */
package com.ai.aif.csf.common.config.parser;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * With csf.use.amber set before the parser loads, files come from the amber stand-in's folder.
 */
public class CsfConfigParserAmberTest {

	@Test
	public void readsThroughAmber() throws Exception {
		File dir = Files.createTempDirectory("amber").toFile();
		// The file goes under csf/ so that its relative path matches the name given to
		// getInstance.
		new File(dir, "csf").mkdir();
		Files.write(new File(dir, "csf/amber.xml").toPath(),
				"<Csf><Category name=\"c\"><Item name=\"k\" value=\"amber\"/></Category></Csf>".getBytes("utf-8"));
		// Both properties stay set once the test ends, because nothing clears them.
		System.setProperty("amber.config.dir", dir.getPath());
		System.setProperty("csf.use.amber", "true");
		assertEquals("amber", CsfConfigParser.getInstance("csf/amber.xml").getCsf().getCategory("c").getItem("k"));
	}
}
