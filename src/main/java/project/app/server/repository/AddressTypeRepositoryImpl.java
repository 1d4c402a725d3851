/*
 * Binds the shared JPA repository to AddressType; search is inherited from the base class.
 */
package project.app.server.repository;

import org.springframework.stereotype.Repository;

import project.app.shared.location.AddressType;

@Repository
public class AddressTypeRepositoryImpl extends EntityRepositoryImpl<AddressType> implements AddressTypeRepository<AddressType> {
	public AddressTypeRepositoryImpl() {
		super(AddressType.class);
	}
}
