/*
 * Matches a path against a wildcard pattern in one backtracking pass that remembers only the most
 * recent '*'.
 */
package com.ai.aif.csf.scan.util;

/**
 * 资源路径匹配
 */
public class SelectorUtils {

	private SelectorUtils() {
	}

	/**
	 * '*' matches any run of characters, '/' included, and '?' exactly one character.
	 */
	public static boolean match(String pattern, String str) {
		int p = 0, s = 0, star = -1, mark = 0;
		while (s < str.length()) {
			if (p < pattern.length() && (pattern.charAt(p) == '?' || pattern.charAt(p) == str.charAt(s))) {
				p++;
				s++;
			} else if (p < pattern.length() && pattern.charAt(p) == '*') {
				// Records where the star sits and where in str its match begins, trying an empty
				// match first.
				star = p++;
				mark = s;
			} else if (star != -1) {
				// On a mismatch the last star absorbs one more character and matching resumes; for
				// "a*c" against "abbc" the star ends up taking "bb".
				p = star + 1;
				s = ++mark;
			} else {
				return false;
			}
		}
		// Stars left at the end of the pattern match nothing.
		while (p < pattern.length() && pattern.charAt(p) == '*') {
			p++;
		}
		return p == pattern.length();
	}
}
