// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): why a support call failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
