package project.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the service: the project's own beans and the framework's (com.athena, com.spartan).
 */
@SpringBootApplication(scanBasePackages = { "project.app", "com.athena", "com.spartan" })
public class Application {
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
