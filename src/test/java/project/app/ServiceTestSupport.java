/*
 * Gives each test class one Spring application context with MockMvc wired in, plus a send helper
 * that marks the request body as JSON before performing it, so subclasses only build requests and
 * chain expectations on the result.
 */
package project.app;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The application as it is joined, over an in-memory database; requests are sent as JSON. */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test")
@AutoConfigureMockMvc
abstract class ServiceTestSupport {
	@Autowired
	MockMvc mvc;

	ResultActions send(MockHttpServletRequestBuilder request) throws Exception {
		// contentType is set on the builder the caller passed in, so that builder itself is
		// changed, and any content type set on it earlier is replaced.
		return mvc.perform(request.contentType(MediaType.APPLICATION_JSON));
	}
}
