/*
 * Checks one rule per test against a single path: content type, the isArray header, findById on
 * unknown or non-string keys, duplicate saves, deletes of unknown keys, and how Country search
 * combines fields. Some rules show as a ServletException thrown out of the request instead of an
 * error status.
 */
package project.app;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.Test;

/** The rules that the endpoints rest on, each on one path. */
class ServiceRulesTest extends ServiceTestSupport {
	@Test
	void getAndDeleteWithoutJsonContentTypeAreRefused() throws Exception {
		// mvc.perform is used directly rather than send, and without a JSON content type even
		// these bodiless requests answer 415.
		mvc.perform(get("/Title/findAll")).andExpect(status().isUnsupportedMediaType());
		mvc.perform(delete("/Title/any")).andExpect(status().isUnsupportedMediaType());
	}

	@Test
	void theIsArrayHeaderRoutesByPresenceAndMustBeBoolean() throws Exception {
		// A header that is not true or false is refused with 400 before anything is stored, which
		// the last line proves by finding no notBoolean record.
		send(post("/Title").header("isArray", "maybe").content("[{\"titleId\":\"notBoolean\"}]")).andExpect(status().isBadRequest());
		// isArray false still takes the list route and stores the array, so the header's presence,
		// not its value, chooses the list overload.
		send(post("/Title").header("isArray", "false").content("[{\"titleId\":\"falseHeader\"}]")).andExpect(status().isCreated())
				.andExpect(jsonPath("$.data").doesNotExist());
		send(post("/Title/findById").content("{\"findKey\":\"falseHeader\"}")).andExpect(jsonPath("$.data.titleId").value("falseHeader"));
		send(post("/Title/findById").content("{\"findKey\":\"notBoolean\"}")).andExpect(jsonPath("$.data").value((Object) null));
	}

	@Test
	void findByIdOfAnUnknownKeyIsNullAndANonStringKeyFails() throws Exception {
		send(post("/Title/findById").content("{\"findKey\":\"unknown\"}")).andExpect(status().isOk())
				.andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data").value((Object) null));
		// A numeric findKey is not converted to a String; the ClassCastException escapes as the
		// cause of a ServletException.
		ServletException failure = assertThrows(ServletException.class, () -> send(post("/Title/findById").content("{\"findKey\":7}")));
		assertInstanceOf(ClassCastException.class, failure.getCause());
	}

	@Test
	void savingAnExistingKeyFailsAndKeepsTheFirstRecord() throws Exception {
		send(post("/Country").content("{\"countryId\":\"twice\",\"countryName\":\"first\"}")).andExpect(status().isCreated());
		// The second save with the same key throws instead of overwriting, because save persists
		// rather than merges.
		assertThrows(ServletException.class, () -> send(post("/Country").content("{\"countryId\":\"twice\",\"countryName\":\"second\"}")));
		send(post("/Country/findById").content("{\"findKey\":\"twice\"}")).andExpect(jsonPath("$.data.countryName").value("first"));
	}

	@Test
	void deletingAnUnknownKeyRemovesNothing() throws Exception {
		send(post("/UserAccessLevel").content("{\"userAccessLevelId\":\"kept\"}")).andExpect(status().isCreated());
		// Captures the full findAll answer so the comparison after the delete covers every record,
		// not just kept.
		String before = send(get("/UserAccessLevel/findAll")).andReturn().getResponse().getContentAsString();
		send(delete("/UserAccessLevel/unknown")).andExpect(status().isNoContent());
		send(get("/UserAccessLevel/findAll")).andExpect(content().json(before));
	}

	@Test
	void countrySearchRestrictsByGivenFieldsOnlyWithLike() throws Exception {
		send(post("/Country").header("isArray", "true").content("[{\"countryId\":\"qa\",\"countryCode1\":\"QA1\",\"countryName\":\"Quarter\"},"
				+ "{\"countryId\":\"qb\",\"countryCode1\":\"QB2\",\"countryName\":\"Quasar\"},{\"countryId\":\"zz\",\"countryCode1\":\"ZZ9\",\"countryName\":\"Zone\"}]"))
				.andExpect(status().isCreated());
		// notAField is ignored, since search binds only the fields its metadata names;
		// countryCode1 is left out here and so does not restrict.
		send(post("/Country/search").content("{\"countryName\":\"Qua%\",\"notAField\":\"ignored\"}"))
				.andExpect(jsonPath("$.data[*].countryId", containsInAnyOrder("qa", "qb")));
		// Both fields given: Qua% matches qa and qb, QB2 only qb, and the and leaves qb.
		send(post("/Country/search").content("{\"countryName\":\"Qua%\",\"countryCode1\":\"QB2\"}"))
				.andExpect(jsonPath("$.data[*].countryId", containsInAnyOrder("qb")));
	}
}
