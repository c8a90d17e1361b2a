/*
 * Callback whose two a methods report back to the a_2 controller at this$2.this$1.this$0. The
 * six-argument a succeeds only when the a_2$b's adapter val$d is non-null and its a check passes
 * on this$2.val$d plus the a_2$b's val$c and val$e. Under the Y guard it then logs, calls the
 * controller's a, and calls f.d. Any other outcome, and the five-argument a, call access$37000.
 * Under the X guard they create the a_2$b metrics field a if needed, record the error and
 * this$2.val$d in it, and forward both through h_2.access$34900.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.tools.o0_2;

class a_2$b$b$a implements com.mbridge.msdk.reward.adapter.b_2.o {
    final a_2$b$b this$2;

    a_2$b$b$a(a_2$b$b callback) {
        this$2 = callback;
    }

    @Override
    public void a(String placementId, String unitId, String requestId, String localRequestId, String extra,
            com.mbridge.msdk.videocommon.a_2.a_3 campaign) {
        a_2$b$b callback = this$2;
        a_2$b task = callback.this$1;
        com.mbridge.msdk.reward.adapter.c_2 adapter = task.val$d;
        if (adapter != null && adapter.a(callback.val$d, task.val$c, task.val$e)) {
            // Guarded by Y, which is set first, so only the first success while Y is false reaches
            // f.d.
            if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.Y) {
                this$2.this$1.this$0.Y = true;
                o0_2.a("RewardVideoController", "Cache onVideoLoadSuccessForCache");
                a_2$b$b current = this$2;
                current.this$1.this$0.a(current.val$d);
                a_2$b$b source = this$2;
                com.mbridge.msdk.foundation.same.report.metrics.c_2 metrics = source.this$1.a;
                // Unlike the error paths, this branch does not create the metrics object, so val$d
                // is recorded only when one already exists.
                if (metrics != null) {
                    metrics.b(source.val$d);
                }
                this$2.this$1.this$0.f.d(unitId, requestId, this$2.this$1.a);
                return;
            }
        } else {
            a_2 controller = this$2.this$1.this$0;
            // Called with the requestId argument before the X check, so it runs even when X
            // already blocks the error report.
            a_2.access$37000(controller, requestId, controller.T);
            if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.X) {
                this$2.this$1.this$0.X = true;
                com.mbridge.msdk.foundation.error.b_2 error = com.mbridge.msdk.foundation.error.a_2.a(880015,
                        "errorCode: 3504 errorMessage: tpl temp preload success but isReady false");
                a_2$b owner = this$2.this$1;
                if (owner.a == null) {
                    owner.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
                }
                this$2.this$1.a.a(error);
                a_2$b$b current = this$2;
                current.this$1.a.b(current.val$d);
                a_2.h_2.access$34900(this$2.this$1.this$0.f, error, this$2.this$1.a);
            }
        }
    }

    @Override
    public void a(String placementId, String unitId, String requestId, com.mbridge.msdk.videocommon.a_2.a_3 campaign,
            com.mbridge.msdk.foundation.error.b_2 error) {
        a_2$b$b callback = this$2;
        a_2 controller = callback.this$1.this$0;
        a_2.access$37000(controller, callback.val$c, controller.T);
        if (this$2.this$1.this$0.f != null && !this$2.this$1.this$0.X) {
            this$2.this$1.this$0.X = true;
            // A null error skips the message but is still recorded and forwarded below.
            if (error != null) {
                error.c("errorCode: 3302 errorMessage: tpl preload failed");
            }
            a_2$b task = this$2.this$1;
            if (task.a == null) {
                task.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
            }
            a_2$b$b current = this$2;
            current.this$1.a.b(current.val$d);
            this$2.this$1.a.a(error);
            a_2.h_2.access$34900(this$2.this$1.this$0.f, error, this$2.this$1.a);
        }
    }
}
