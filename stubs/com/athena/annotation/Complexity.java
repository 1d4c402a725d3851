// Stand-in for the outside framework's Complexity; only the values the services use.
package com.athena.annotation;

public enum Complexity {
	LOW, MEDIUM
}
