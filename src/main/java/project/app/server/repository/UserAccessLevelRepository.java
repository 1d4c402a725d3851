/*
 * UserAccessLevel repository: only the shared key-based operations, nothing added.
 */
package project.app.server.repository;

public interface UserAccessLevelRepository<T> extends EntityRepository<T> {
}
