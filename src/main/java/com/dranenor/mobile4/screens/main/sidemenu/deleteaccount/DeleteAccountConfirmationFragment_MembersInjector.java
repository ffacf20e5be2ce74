/*
 * Writes a SideMenu into the sideMenu field of a DeleteAccountConfirmationFragment, either through
 * injectMembers, which takes the value from the stored provider, or through the static
 * injectSideMenu with a value the caller already has.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

public final class DeleteAccountConfirmationFragment_MembersInjector implements MembersInjector<DeleteAccountConfirmationFragment> {
   private final javax.inject.Provider<SideMenu> sideMenuProvider;

   public DeleteAccountConfirmationFragment_MembersInjector(
       javax.inject.Provider<SideMenu> sideMenuProvider) {
     this.sideMenuProvider = sideMenuProvider;
   }

   public void injectMembers(DeleteAccountConfirmationFragment instance) {
     // Calls the provider on every injection; the fragment keeps whatever instance that call
     // returns.
     injectSideMenu(instance, sideMenuProvider.get());
   }

   public static MembersInjector<DeleteAccountConfirmationFragment> create(
       javax.inject.Provider<SideMenu> sideMenuProvider) {
     return new DeleteAccountConfirmationFragment_MembersInjector(sideMenuProvider);
   }

   public static void injectSideMenu(DeleteAccountConfirmationFragment instance, SideMenu sideMenu) {
     instance.sideMenu = sideMenu;
   }
}
