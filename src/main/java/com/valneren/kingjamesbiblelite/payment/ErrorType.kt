/*
 * Names the failure kinds that payment code can report, from billing setup and product lookup
 * through purchase, acknowledgement and subscription checks.
 */
package com.valneren.kingjamesbiblelite.payment

enum class ErrorType {
    SetupError,
    ProductEmptyError,
    ProductQueryFailedError,
    ProductNotFoundError,
    OfferTokenNotFoundError,
    PurchaseCancelledError,
    PurchaseFailedError,
    PurchaseQueryFailedError,
    AcknowledgementError,
    PurchaseNotFoundError,
    PlayStoreUnreachableError,
    NoActiveSubscriptionError
}
