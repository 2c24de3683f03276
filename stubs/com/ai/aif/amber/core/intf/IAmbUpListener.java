package com.ai.aif.amber.core.intf;

import java.io.InputStream;

/**
 * Stand-in for the amber configuration-centre client: told of a changed file.
 */
public interface IAmbUpListener {
	void reload(InputStream input);
}
