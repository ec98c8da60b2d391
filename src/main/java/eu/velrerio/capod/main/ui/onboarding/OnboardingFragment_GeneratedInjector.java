package eu.velrerio.capod.main.ui.onboarding;

/**
 * Marks the fragment component that injects OnboardingFragment.
 */
public interface OnboardingFragment_GeneratedInjector {}
