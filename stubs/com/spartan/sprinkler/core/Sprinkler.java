// Stand-in for the outside framework's Sprinkler: a bean the services inject; they call none of
// its members.
package com.spartan.sprinkler.core;

import org.springframework.stereotype.Component;

@Component
public class Sprinkler {
}
