/*
 * UserAccessDomain repository: only the shared key-based operations, nothing added.
 */
package project.app.server.repository;

public interface UserAccessDomainRepository<T> extends EntityRepository<T> {
}
