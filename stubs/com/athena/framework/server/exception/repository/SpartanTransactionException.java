// Stand-in for the outside framework's SpartanTransactionException.
package com.athena.framework.server.exception.repository;

public class SpartanTransactionException extends Exception {
	private static final long serialVersionUID = 1L;

	public SpartanTransactionException(String message, Throwable cause) {
		super(message, cause);
	}
}
