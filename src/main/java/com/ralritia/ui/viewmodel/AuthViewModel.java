/*
 * Passes login and register straight to the injected UserRepository and returns its LiveData
 * unchanged. It holds no state beyond the repository, and the caller observes the result for a
 * UserDetailsResponse.
 */
package com.ralritia.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralritia.data.repository.UserRepository;
import com.ralritia.data.response.UserDetailsResponse;

import javax.inject.Inject;

/**
 * Login and register through UserRepository. Storing the account is left to the screen.
 */
public class AuthViewModel extends ViewModel {
    private final UserRepository repository;

    /**
     * Constructor injection: the UserRepository comes from the dependency graph.
     */
    @Inject
    public AuthViewModel(UserRepository repository) {
        this.repository = repository;
    }

    public LiveData<UserDetailsResponse> login(String email, String password) {
        return this.repository.login(email, password);
    }

    public LiveData<UserDetailsResponse> register(String name, String email, String password) {
        return this.repository.register(name, email, password);
    }
}
