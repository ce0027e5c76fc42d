/*
 * Runs the Robot test cases of one suite file as separate JUnit test methods inside a Spring test
 * context. Before each method, startSuite parses the suite once into the shared static
 * robotTestSuite, using a Python-backed factory set up with keyword directories and report
 * settings, then starts it if it is not yet started. Each test method looks up one case by its
 * exact name, fails if it is absent, runs it, and passes only when the result reports success,
 * using the result's message as the failure text. After all methods, tearDownSuite closes the
 * shared suite.
 */
package generated;

import com.calvitro.atddengine.framework.RobotSettings;
import com.calvitro.atddengine.framework.RobotTest;
import com.calvitro.atddengine.framework.RobotTestResult;
import com.calvitro.atddengine.framework.RobotTestSuite;
import com.calvitro.atddengine.framework.RobotTestSuiteFactory;
import com.calvitro.atddengine.framework.impl.DefaultPythonProvider;
import com.calvitro.atddengine.framework.impl.PythonAware;
import com.calvitro.atddengine.framework.impl.PythonRobotTestSuiteFactory;

import java.io.File;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The Spring runner builds the test context from the named classpath XML before any test method
 * runs.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/META-INF/atdd-subscriptionservicemock-test-spring.xml")
public class Subscription_Create_Test {

	/**
	 * Static because JUnit creates a new instance of this class for each test method; holding the
	 * suite here lets it be parsed once and reused by all of them.
	 */
	public static RobotTestSuite robotTestSuite;
	/**
	 * Set by each test method to the case it looked up; in the shown code only that method's
	 * not-null assertion reads it.
	 */
	private RobotTest currentRobotTest;

	/**
	 * Not a JUnit lifecycle method itself; setUp calls it before every test. With twelve test
	 * methods, parsing happens only on the first call, and later calls only check isStarted().
	 */
	public static void startSuite() throws IOException {
		if (robotTestSuite == null) {
			// The keyword directories are taken from two places: the unpacked dependency keywords
			// under target and the project's own test keywords. All paths are relative to the
			// project directory, where the build runs the tests.
			PythonAware pythonAware = new DefaultPythonProvider(new String[]{
				"target/dependencies/atdd/keywords",
				"src/test/resources/atdd/keywords",
			});

			// Robot test run settings
			RobotSettings robotSettings = new RobotSettings();
			// Like the keyword paths, this directory is relative to the working directory.
			robotSettings.setOutputDir(new File("target/atdd/reports"));
			// The log, output and report names carry the class name with different suffixes, so
			// the three files in the shared output directory do not overwrite each other.
			robotSettings.setLogName("Subscription_Create_Test-log");
			robotSettings.setOutputName("Subscription_Create_Test-output");
			robotSettings.setReportName("Subscription_Create_Test-report");

			// The factory is built with the Python provider configured above, while the run
			// settings are passed in at parse time.
			RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);

			// If parsing throws, the assignment never happens and the field stays null. The
			// exception escapes through setUp and fails the current test, and the next setUp call
			// tries to parse again.
			robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings,
					new File("src/test/resources/atdd/suites/Subscription_Create_Test.txt"));
		}

		// This check is separate from the null check, so a suite parsed earlier but not yet
		// started is started here; once it is started, later calls do nothing.
		if (!robotTestSuite.isStarted()) {
			robotTestSuite.start();
		}
	}

	@AfterClass
	public static void tearDownSuite() {
		// This runs once after all test methods. robotTestSuite is null if parsing never finished,
		// and then there is nothing to close. The field still points at
		// the closed suite afterwards, so a later startSuite call skips parsing and only checks
		// isStarted().
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
	}

	@Before
	public void setUp() throws IOException {
		// Runs before each test method, so every method can rely on robotTestSuite being parsed
		// and started; if startSuite throws, the method body does not run.
		startSuite();
	}

	/**
	 * Every test method has the same shape, and the closing assertTrue passes the run's message as
	 * the failure text, so a failed case shows its reason in the JUnit report.
	 */
	@Test
	public void Test_Subscription_Create_InvalidCreateSubscriptionRequest_NonExistingProfileId_Exception() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_InvalidCreateSubscriptionRequest_NonExistingProfileId_Exception");
		// The same name is looked up a second time into the field; the not-null check below
		// applies to this second lookup, while run() is called on the local robotTest from the
		// first.
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_InvalidCreateSubscriptionRequest_NonExistingProfileId_Exception");
		// If the suite has no case with this name, the test fails here with the name in the
		// message, before run() is reached.
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_InvalidCreateSubscriptionRequest_NonExistingProfileId_Exception' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * The Exception suffix changes nothing on the Java side: the method passes when the run
	 * reports success, so any expected error must be checked inside the Robot case.
	 */
	@Test
	public void Test_Subscription_Create_InvalidCreateSubscriptionRequest_EmptyProfileId_Exception() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_InvalidCreateSubscriptionRequest_EmptyProfileId_Exception");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_InvalidCreateSubscriptionRequest_EmptyProfileId_Exception");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_InvalidCreateSubscriptionRequest_EmptyProfileId_Exception' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * A NoException case is judged the same way, only by isSuccess(); what counts as success is
	 * decided inside the suite, not here.
	 */
	@Test
	public void Test_Subscription_Create_GetSubscriptionRequest_EmptyProfileId_NoException() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_EmptyProfileId_NoException");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_EmptyProfileId_NoException");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_GetSubscriptionRequest_EmptyProfileId_NoException' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Create_GetSubscriptionRequest_NonExistingProfileId_NoException() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_NonExistingProfileId_NoException");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_NonExistingProfileId_NoException");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_GetSubscriptionRequest_NonExistingProfileId_NoException' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Create_GetSubscriptionRequest_EmptySubscriptionId_NoException() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_EmptySubscriptionId_NoException");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_EmptySubscriptionId_NoException");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_GetSubscriptionRequest_EmptySubscriptionId_NoException' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Create_GetSubscriptionRequest_NonExistingSubscriptionId_Exception() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_NonExistingSubscriptionId_Exception");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_GetSubscriptionRequest_NonExistingSubscriptionId_Exception");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_GetSubscriptionRequest_NonExistingSubscriptionId_Exception' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * Each method runs one case, but all cases share the one started suite and Spring context, and
	 * JUnit does not promise to run the methods in the order written.
	 */
	@Test
	public void Test_Subscription_Create_CreateAndGet_SingleSubscription_SingleUser() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_SingleSubscription_SingleUser");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_SingleSubscription_SingleUser");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_CreateAndGet_SingleSubscription_SingleUser' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_SingleUser() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_SingleUser");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_SingleUser");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_SingleUser' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * Only the name string, spelling included, decides which case runs; renaming the method alone
	 * changes nothing.
	 */
	@Test
	public void Test_Subscription_Create_CreateAndGet_SingleSubscription_MultipleleUsers() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_SingleSubscription_MultipleleUsers");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_SingleSubscription_MultipleleUsers");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_CreateAndGet_SingleSubscription_MultipleleUsers' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_MultipleleUsers() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_MultipleleUsers");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_MultipleleUsers");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_CreateAndGet_MultipleSubscriptions_MultipleleUsers' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * This case's name does not start with Test_Subscription_Create, but it must still exist in
	 * the suite file parsed in startSuite, because the lookup uses only this string.
	 */
	@Test
	public void Test_Subscription_Plan_Create() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Plan_Create");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Plan_Create");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Plan_Create' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * Adding a case to the suite file runs nothing through JUnit until a method that looks up its
	 * name is added here in the same pattern.
	 */
	@Test
	public void Test_Subscription_Create_No_PaymentMethod_Provided() {
		// Given
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_No_PaymentMethod_Provided");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Create_No_PaymentMethod_Provided");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Create_No_PaymentMethod_Provided' not found", currentRobotTest);

		// When
		RobotTestResult robotTestResult = robotTest.run();

		// Then
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

}
