package org.kie.kogito.explainability.rest;

import javax.ws.rs.Path;

/**
 * The service's version 1 REST API, the one resource class that the RESTEasy deployment scans.
 */
@Path("/v1")
public class ExplainabilityApiV1 {
}
