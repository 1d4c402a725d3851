/*
 * Endpoint contract for UserAccessLevel: only the shared jobs, nothing added.
 */
package project.app.server.service;

import project.app.shared.authentication.UserAccessLevel;

public abstract class UserAccessLevelService extends EntityService<UserAccessLevel> {
}
