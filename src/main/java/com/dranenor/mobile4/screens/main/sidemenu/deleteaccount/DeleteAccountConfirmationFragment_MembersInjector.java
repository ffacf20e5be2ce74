package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.b;

/**
 * Sets the sideMenu field of DeleteAccountConfirmationFragment from its provider.
 */
public final class DeleteAccountConfirmationFragment_MembersInjector implements b<DeleteAccountConfirmationFragment> {
   private final javax.inject.b<SideMenu> sideMenuProvider;

   public DeleteAccountConfirmationFragment_MembersInjector(
       javax.inject.b<SideMenu> sideMenuProvider) {
     this.sideMenuProvider = sideMenuProvider;
   }

   /**
    * The provider is asked again on each call, so injecting the same fragment twice may assign a
    * different SideMenu.
    */
   public void injectMembers(DeleteAccountConfirmationFragment instance) {
     injectSideMenu(instance, sideMenuProvider.get());
   }

   public static b<DeleteAccountConfirmationFragment> create(
       javax.inject.b<SideMenu> sideMenuProvider) {
     return new DeleteAccountConfirmationFragment_MembersInjector(sideMenuProvider);
   }

   /**
    * Assigns the field directly, so it must stay non-private and non-final.
    */
   public static void injectSideMenu(DeleteAccountConfirmationFragment instance, SideMenu sideMenu) {
     instance.sideMenu = sideMenu;
   }
}
