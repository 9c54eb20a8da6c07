package com.applovin.mediation;

public interface MaxAdReviewListener {
}
