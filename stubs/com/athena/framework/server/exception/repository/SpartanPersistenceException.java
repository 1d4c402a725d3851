// Stand-in for the outside framework's SpartanPersistenceException.
package com.athena.framework.server.exception.repository;

public class SpartanPersistenceException extends Exception {
	private static final long serialVersionUID = 1L;
}
