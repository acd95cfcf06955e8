// Stand-in for com.facebook.share.Sharer (Facebook SDK, not served): names the result of a share.
package com.facebook.share;

public interface Sharer {
	class Result {
	}
}
