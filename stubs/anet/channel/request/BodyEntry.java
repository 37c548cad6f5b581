package anet.channel.request;

/**
 * Stand-in for Alibaba ANet (push network channel): the body of a request. The app only names the
 * type; no ANet channel is here.
 */
public interface BodyEntry {
}
