// Stand-in for the outside framework's RuntimeLogInfoHelper: a bean the services inject; they
// call none of its members.
package com.athena.framework.server.helper;

import org.springframework.stereotype.Component;

@Component
public class RuntimeLogInfoHelper {
}
